/*
 * Maps the RootModel model class onto a Realm table named class_RootModel, with one proxy instance
 * standing for one table row. Instance accessors read and write that row through ProxyState, using
 * column positions cached once in RootModelColumnInfo. Static methods build the table schema
 * (initTable) and check an existing file against it (validateTable). Other static methods bring
 * data in from JSON objects, JSON streams, unmanaged objects (copyOrUpdate, copy, update) and bulk
 * native inserts (insert, insertOrUpdate), and copy it back out with createDetachedCopy. Every
 * path locates rows by the integer id primary key and recurses into DerivedWordModelRealmProxy for
 * the derivedWordModels link list, passing one identity cache so an object met twice maps to one
 * row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so a managed object can be handed out wherever a RootModel is expected,
 * while its realmGet$ and realmSet$ methods go to the database row instead of Java fields. It
 * implements RealmObjectProxy so the static helpers below can reach its ProxyState, and
 * RootModelRealmProxyInterface so every field can be read or written through one interface on both
 * managed and unmanaged objects.
 */
public class RootModelRealmProxy extends com.torberen.volt.volt.model.RootModel
        implements RealmObjectProxy, RootModelRealmProxyInterface {

    /**
     * Resolves each of the 19 field names to its column index in the given table once, so the
     * accessors can index the row directly instead of looking up names on every call. The fields
     * are declared in the same order as FIELD_NAMES and the columns that initTable adds, and the
     * same name-to-index pairs are also kept in the base class map for lookups by name.
     */
    static final class RootModelColumnInfo extends ColumnInfo {
        /**
         * Each of these final longs is the column index of the model field with the matching name,
         * read by the realmGet$ and realmSet$ accessors and by the native insert paths; they do
         * not change after construction.
         */
        public final long idIndex;
        public final long root_sequece_idIndex;
        public final long mWordIndex;
        public final long mMeaningIndex;
        public final long indexIndex;
        public final long dataTypeIndex;
        public final long pronunciationIndex;
        public final long memoryKeyIndex;
        public final long synonymsIndex;
        public final long antonymsIndex;
        public final long usageIndex;
        public final long imageIndex;
        public final long favIndex;
        public final long modified_timeIndex;
        public final long deletedIndex;
        public final long audio_urlIndex;
        public final long word_typeIndex;
        public final long single_root_wordsIndex;
        /**
         * Unlike the other indexes, this one points at a LIST link column, so it is used with
         * getLinkList and nativeGetLinkView rather than with value getters and setters.
         */
        public final long derivedWordModelsIndex;

        RootModelColumnInfo(String path, Table table) {
            // The capacity of 19 matches the number of columns put into the map below, so the map
            // is sized for all entries from the start.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(19);
            this.idIndex = getValidColumnIndex(path, table, "RootModel", "id");
            indicesMap.put("id", this.idIndex);

            this.root_sequece_idIndex = getValidColumnIndex(path, table, "RootModel", "root_sequece_id");
            indicesMap.put("root_sequece_id", this.root_sequece_idIndex);

            this.mWordIndex = getValidColumnIndex(path, table, "RootModel", "mWord");
            indicesMap.put("mWord", this.mWordIndex);

            this.mMeaningIndex = getValidColumnIndex(path, table, "RootModel", "mMeaning");
            indicesMap.put("mMeaning", this.mMeaningIndex);

            this.indexIndex = getValidColumnIndex(path, table, "RootModel", "index");
            indicesMap.put("index", this.indexIndex);

            this.dataTypeIndex = getValidColumnIndex(path, table, "RootModel", "dataType");
            indicesMap.put("dataType", this.dataTypeIndex);

            this.pronunciationIndex = getValidColumnIndex(path, table, "RootModel", "pronunciation");
            indicesMap.put("pronunciation", this.pronunciationIndex);

            this.memoryKeyIndex = getValidColumnIndex(path, table, "RootModel", "memoryKey");
            indicesMap.put("memoryKey", this.memoryKeyIndex);

            this.synonymsIndex = getValidColumnIndex(path, table, "RootModel", "synonyms");
            indicesMap.put("synonyms", this.synonymsIndex);

            this.antonymsIndex = getValidColumnIndex(path, table, "RootModel", "antonyms");
            indicesMap.put("antonyms", this.antonymsIndex);

            this.usageIndex = getValidColumnIndex(path, table, "RootModel", "usage");
            indicesMap.put("usage", this.usageIndex);

            this.imageIndex = getValidColumnIndex(path, table, "RootModel", "image");
            indicesMap.put("image", this.imageIndex);

            this.favIndex = getValidColumnIndex(path, table, "RootModel", "fav");
            indicesMap.put("fav", this.favIndex);

            this.modified_timeIndex = getValidColumnIndex(path, table, "RootModel", "modified_time");
            indicesMap.put("modified_time", this.modified_timeIndex);

            this.deletedIndex = getValidColumnIndex(path, table, "RootModel", "deleted");
            indicesMap.put("deleted", this.deletedIndex);

            this.audio_urlIndex = getValidColumnIndex(path, table, "RootModel", "audio_url");
            indicesMap.put("audio_url", this.audio_urlIndex);

            this.word_typeIndex = getValidColumnIndex(path, table, "RootModel", "word_type");
            indicesMap.put("word_type", this.word_typeIndex);

            this.single_root_wordsIndex = getValidColumnIndex(path, table, "RootModel", "single_root_words");
            indicesMap.put("single_root_words", this.single_root_wordsIndex);

            this.derivedWordModelsIndex = getValidColumnIndex(path, table, "RootModel", "derivedWordModels");
            indicesMap.put("derivedWordModels", this.derivedWordModelsIndex);

            // Hands the completed name-to-index map to ColumnInfo only after all 19 entries have
            // been added, so the base class never sees a partial map.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared per table rather than per row: the constructor takes it from the schema and casts it,
     * so each proxy on the same Realm reuses the same index set.
     */
    private final RootModelColumnInfo columnInfo;
    /**
     * Holds the Realm and the Row this proxy is bound to; both are set by the caller after
     * construction (see createOrUpdateUsingJsonObject and copyOrUpdate), and every accessor goes
     * through it.
     */
    private final ProxyState proxyState;
    /**
     * Field names in the same order initTable adds the columns, exposed through getFieldNames for
     * schema-level code that needs the list without a table.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("root_sequece_id");
        fieldNames.add("mWord");
        fieldNames.add("mMeaning");
        fieldNames.add("index");
        fieldNames.add("dataType");
        fieldNames.add("pronunciation");
        fieldNames.add("memoryKey");
        fieldNames.add("synonyms");
        fieldNames.add("antonyms");
        fieldNames.add("usage");
        fieldNames.add("image");
        fieldNames.add("fav");
        fieldNames.add("modified_time");
        fieldNames.add("deleted");
        fieldNames.add("audio_url");
        fieldNames.add("word_type");
        fieldNames.add("single_root_words");
        fieldNames.add("derivedWordModels");
        // Wrapped unmodifiable so callers of getFieldNames cannot add, remove or reorder names in
        // the shared static list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Builds an unbound proxy: neither the Realm nor the row is set here, so callers must call
     * setRealm$realm and setRow$realm on the ProxyState before any accessor runs, otherwise the
     * first getRealm$realm or getRow$realm use has nothing to work on.
     */
    RootModelRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RootModelColumnInfo) columnInfo;
        // ProxyState is given the model class and this proxy so it can tie the row back to the
        // right model type.
        this.proxyState = new ProxyState<com.torberen.volt.volt.model.RootModel>(com.torberen.volt.volt.model.RootModel.class, this);
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Every accessor checks the owning Realm first, so reading a field through a closed Realm
        // or on the wrong thread fails here instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // The column is INTEGER (64-bit), so the value comes back as a long and is narrowed to
        // int; values written through realmSet$id started as int, so a stored 42 reads back as 42L
        // and then 42.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    public void realmSet$id(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // The int is widened to long for the INTEGER column; this writes the primary key column of
        // an existing row directly.
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$root_sequece_id() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing as for id: root_sequece_id lives in a non-nullable INTEGER column and is
        // returned as an int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.root_sequece_idIndex);
    }

    public void realmSet$root_sequece_id(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.root_sequece_idIndex, value);
    }

    public String realmGet$mWord() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable STRING column: a null stored in the row comes back as Java null, with no
        // separate isNull check needed.
        return proxyState.getRow$realm().getString(columnInfo.mWordIndex);
    }

    public void realmSet$mWord(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a null argument is stored as a database null via setNull
        // rather than passed to setString; the early return keeps setString from running with
        // null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mWordIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mWordIndex, value);
    }

    public String realmGet$mMeaning() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mMeaningIndex);
    }

    public void realmSet$mMeaning(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mMeaningIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mMeaningIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        // Non-nullable INTEGER column read back as int, the same way as id and root_sequece_id.
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexIndex);
    }

    public void realmSet$index(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.indexIndex, value);
    }

    public String realmGet$dataType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dataTypeIndex);
    }

    public void realmSet$dataType(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Same null rule as the other String setters: null becomes a database null and the method
        // returns before setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dataTypeIndex, value);
    }

    public String realmGet$pronunciation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pronunciationIndex);
    }

    public void realmSet$pronunciation(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pronunciationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pronunciationIndex, value);
    }

    public String realmGet$memoryKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.memoryKeyIndex);
    }

    public void realmSet$memoryKey(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.memoryKeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.memoryKeyIndex, value);
    }

    public String realmGet$synonyms() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.synonymsIndex);
    }

    public void realmSet$synonyms(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.synonymsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.synonymsIndex, value);
    }

    public String realmGet$antonyms() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.antonymsIndex);
    }

    public void realmSet$antonyms(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.antonymsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.antonymsIndex, value);
    }

    public String realmGet$usage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.usageIndex);
    }

    public void realmSet$usage(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.usageIndex, value);
    }

    public String realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageIndex);
    }

    public void realmSet$image(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageIndex, value);
    }

    public Boolean realmGet$fav() {
        proxyState.getRealm$realm().checkIfValid();
        // getBoolean yields a primitive and cannot express null, so the nullable BOOLEAN column is
        // checked with isNull first and a stored null is returned as a null Boolean.
        if (proxyState.getRow$realm().isNull(columnInfo.favIndex)) {
            return null;
        }
        // Autoboxed to Boolean on return, so a stored true comes back as Boolean.TRUE.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.favIndex);
    }

    public void realmSet$fav(Boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null Boolean is stored as a database null; a non-null one is unboxed and written with
        // setBoolean.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.favIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.favIndex, value);
    }

    public Long realmGet$modified_time() {
        proxyState.getRealm$realm().checkIfValid();
        // The INTEGER column for modified_time is nullable, so isNull is checked before getLong,
        // which cannot report null.
        if (proxyState.getRow$realm().isNull(columnInfo.modified_timeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.modified_timeIndex);
    }

    public void realmSet$modified_time(Long value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null Long clears the column with setNull; otherwise the value is unboxed and written
        // as a 64-bit integer.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modified_timeIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.modified_timeIndex, value);
    }

    public Boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null handling as fav: deleted lives in a nullable BOOLEAN column and is returned as
        // a Boolean that may be null.
        if (proxyState.getRow$realm().isNull(columnInfo.deletedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    public void realmSet$deleted(Boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deletedIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
    }

    public String realmGet$audio_url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.audio_urlIndex);
    }

    public void realmSet$audio_url(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.audio_urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.audio_urlIndex, value);
    }

    public String realmGet$word_type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.word_typeIndex);
    }

    public void realmSet$word_type(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.word_typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.word_typeIndex, value);
    }

    public String realmGet$single_root_words() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.single_root_wordsIndex);
    }

    public void realmSet$single_root_words(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.single_root_wordsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.single_root_wordsIndex, value);
    }

    /**
     * Returns a RealmList wrapper over the row's link list, creating it on the first call and
     * returning the same instance afterwards, so all callers of one proxy share one list view.
     */
    public RealmList<com.torberen.volt.volt.model.DerivedWordModel> realmGet$derivedWordModels() {
        proxyState.getRealm$realm().checkIfValid();
        // The cached wrapper is reused once built; the Realm check above still runs on every call,
        // even when the cached list is returned.
        if (derivedWordModelsRealmList != null) {
            return derivedWordModelsRealmList;
        } else {
            // getLinkList returns the LinkView for the derivedWordModels link column of this row;
            // the RealmList is built over it with the DerivedWordModel class and this proxy's
            // Realm.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.derivedWordModelsIndex);
            derivedWordModelsRealmList = new RealmList<com.torberen.volt.volt.model.DerivedWordModel>(com.torberen.volt.volt.model.DerivedWordModel.class, linkView, proxyState.getRealm$realm());
            return derivedWordModelsRealmList;
        }
    }

    /**
     * Replaces the row's whole link list: it is cleared first, then each element of value is
     * linked in order by its row index, so a null or empty value leaves the list empty.
     */
    public void realmSet$derivedWordModels(RealmList<com.torberen.volt.volt.model.DerivedWordModel> value) {
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.derivedWordModelsIndex);
        // Clearing happens before any validation, so if an element fails a check below, the list
        // keeps only the elements linked before that element.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Each element must be a valid managed object; an unmanaged or deleted one throws
            // IllegalArgumentException, because only managed objects have a row index to link to.
            if (!(RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Linking by row index only makes sense inside one Realm, so an element whose
            // ProxyState belongs to a different Realm instance is rejected.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Stores a link to the element's row position in its own table; the same element can
            // appear more than once in the list.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Lazily filled cache for realmGet$derivedWordModels; it stays null until that getter first
     * runs and is then bound to this row's link view.
     */
    private RealmList<com.torberen.volt.volt.model.DerivedWordModel> derivedWordModelsRealmList;

    /**
     * Creates the class_RootModel table with its 19 columns when it does not yet exist, and
     * returns the existing table otherwise. Column order here sets the column indexes and matches
     * FIELD_NAMES. int fields get NOT_NULLABLE columns, and String, Boolean and Long fields get
     * NULLABLE ones.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RootModel")) {
            Table table = transaction.getTable("class_RootModel");
            table.addColumn(RealmFieldType.INTEGER, "id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "root_sequece_id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "mWord", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "mMeaning", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "index", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "dataType", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "pronunciation", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "memoryKey", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "synonyms", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "antonyms", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "usage", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "image", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "fav", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "modified_time", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "deleted", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "audio_url", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "word_type", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "single_root_words", Table.NULLABLE);
            // The link column below needs its target table to exist, so DerivedWordModel's table
            // is created first when it is missing.
            if (!transaction.hasTable("class_DerivedWordModel")) {
                io.realm.DerivedWordModelRealmProxy.initTable(transaction);
            }
            // Adds derivedWordModels as a LIST link column pointing at the DerivedWordModel table;
            // it is the 19th and last column.
            table.addColumnLink(RealmFieldType.LIST, "derivedWordModels", transaction.getTable("class_DerivedWordModel"));
            // id gets a search index and is made the primary key; validateTable later requires
            // both, so a table made here passes those checks.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        // An existing table is returned as is, with no comparison of its columns; checking the
        // schema is left to validateTable.
        return transaction.getTable("class_RootModel");
    }

    /**
     * Checks an existing class_RootModel table against the model and returns a column-index set
     * for it. The checks run in a fixed order: table exists, exactly 19 columns, then for each
     * field that the name exists, the type matches and nullability fits, plus the primary key and
     * index on id and the link target's schema. The first failure throws, mostly
     * RealmMigrationNeededException.
     */
    public static RootModelColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RootModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'RootModel' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RootModel");
        // The count must be exactly 19, so a table with an extra column fails here even when all
        // expected fields are present.
        if (table.getColumnCount() != 19) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 19 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Collects the name and type of columns 0 to 18 into a map, so each field check below can
        // look up its column by name regardless of position.
        for (long i = 0; i < 19; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks need the resolved
        // column indexes it holds.
        final RootModelColumnInfo columnInfo = new RootModelColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // A nullable id column is accepted only while no row holds a null there; findFirstNull
        // returning -1 means no such row, and otherwise an IllegalStateException is thrown instead
        // of a migration exception.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // The table's primary key must be the id column itself; any other column or no primary key
        // throws.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // The id column must carry a search index as well as being the primary key, matching what
        // initTable sets up.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("root_sequece_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'root_sequece_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("root_sequece_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'root_sequece_id' in existing Realm file.");
        }
        // root_sequece_id is a primitive int in the model, so its column must not allow nulls; a
        // nullable column is reported as needing migration.
        if (table.isColumnNullable(columnInfo.root_sequece_idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'root_sequece_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'root_sequece_id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mWord")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mWord' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mWord") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mWord' in existing Realm file.");
        }
        // String fields follow the opposite rule to int fields: their column must be nullable, and
        // a non-nullable column makes the check fail.
        if (!table.isColumnNullable(columnInfo.mWordIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mWord' is required. Either set @Required to field 'mWord' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mMeaning")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mMeaning' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mMeaning") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mMeaning' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mMeaningIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mMeaning' is required. Either set @Required to field 'mMeaning' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("index")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'index' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("index") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'index' in existing Realm file.");
        }
        // index is a primitive int like root_sequece_id, so a nullable column is rejected.
        if (table.isColumnNullable(columnInfo.indexIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'index' does support null values in the existing Realm file. Use corresponding boxed type for field 'index' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dataType")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dataType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dataType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'dataType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dataTypeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'dataType' is required. Either set @Required to field 'dataType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("pronunciation")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pronunciation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pronunciation") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pronunciation' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pronunciationIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pronunciation' is required. Either set @Required to field 'pronunciation' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("memoryKey")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'memoryKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("memoryKey") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'memoryKey' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.memoryKeyIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'memoryKey' is required. Either set @Required to field 'memoryKey' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("synonyms")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'synonyms' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("synonyms") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'synonyms' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.synonymsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'synonyms' is required. Either set @Required to field 'synonyms' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("antonyms")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'antonyms' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("antonyms") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'antonyms' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.antonymsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'antonyms' is required. Either set @Required to field 'antonyms' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("usage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'usage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("usage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'usage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.usageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'usage' is required. Either set @Required to field 'usage' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("image")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'image' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("image") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'image' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.imageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'image' is required. Either set @Required to field 'image' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fav")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'fav' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fav") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Boolean' for field 'fav' in existing Realm file.");
        }
        // fav is a boxed Boolean, so its column must accept nulls, the same rule as for the String
        // fields.
        if (!table.isColumnNullable(columnInfo.favIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'fav' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'fav' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("modified_time")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'modified_time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("modified_time") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Long' for field 'modified_time' in existing Realm file.");
        }
        // modified_time is a boxed Long and therefore needs a nullable INTEGER column.
        if (!table.isColumnNullable(columnInfo.modified_timeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'modified_time' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'modified_time' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("deleted")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'deleted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deleted") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Boolean' for field 'deleted' in existing Realm file.");
        }
        // deleted follows the same rule as fav: a BOOLEAN column that must allow nulls.
        if (!table.isColumnNullable(columnInfo.deletedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'deleted' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'deleted' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("audio_url")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'audio_url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("audio_url") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'audio_url' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.audio_urlIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'audio_url' is required. Either set @Required to field 'audio_url' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("word_type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'word_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("word_type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'word_type' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.word_typeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'word_type' is required. Either set @Required to field 'word_type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("single_root_words")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'single_root_words' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("single_root_words") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'single_root_words' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.single_root_wordsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'single_root_words' is required. Either set @Required to field 'single_root_words' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("derivedWordModels")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'derivedWordModels'");
        }
        // The derivedWordModels column must be a LIST link column; a single link or a value column
        // fails.
        if (columnTypes.get("derivedWordModels") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'DerivedWordModel' for field 'derivedWordModels'");
        }
        // The link's target class must exist in the file as its own table before the target schema
        // can be compared.
        if (!transaction.hasTable("class_DerivedWordModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_DerivedWordModel' for field 'derivedWordModels'");
        }
        Table table_12 = transaction.getTable("class_DerivedWordModel");
        // Compares the table the link column actually points to with the DerivedWordModel table;
        // if their schemas differ, the message names both tables.
        if (!table.getLinkTarget(columnInfo.derivedWordModelsIndex).hasSameSchema(table_12)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'derivedWordModels': '" + table.getLinkTarget(columnInfo.derivedWordModelsIndex).getName() + "' expected - was '" + table_12.getName() + "'");
        }

        // Returned so the caller can keep it in the schema; every proxy built later takes its
        // column indexes from this object.
        return columnInfo;
    }

    public static String getTableName() {
        // The table name is the model class name prefixed with class_, the same name initTable and
        // validateTable use.
        return "class_RootModel";
    }

    public static List<String> getFieldNames() {
        // Returns the shared unmodifiable list, not a copy.
        return FIELD_NAMES;
    }

    /**
     * Writes one JSON object into the Realm and returns the managed object. With update true it
     * first looks for a row with the JSON id and, if found, changes that row. Otherwise it creates
     * a new row. Only keys present in the JSON are applied, so absent keys leave existing values
     * alone. Example: update true, {"id":7,"mWord":null} with a row of id 7 present sets that
     * row's mWord to null and keeps its other columns.
     */
    @SuppressWarnings("cast")
    public static com.torberen.volt.volt.model.RootModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        com.torberen.volt.volt.model.RootModel obj = null;
        if (update) {
            Table table = realm.getTable(com.torberen.volt.volt.model.RootModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // org.json isNull is also true for a missing key, so a JSON object without id, or with
            // id null, skips the lookup and leaves rowIndex at -1.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // A found row is wrapped in a fresh proxy bound to the existing row, so the field
            // updates below change that row instead of adding one.
            if (rowIndex != -1L) {
                obj = new io.realm.RootModelRealmProxy(realm.schema.getColumnInfo(com.torberen.volt.volt.model.RootModel.class));
                ((RealmObjectProxy)obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or no matching row was found; the new row gets the JSON id
        // as its primary key when one is given, and no key value when id is absent.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.RootModelRealmProxy) realm.createObject(com.torberen.volt.volt.model.RootModel.class, null);
                } else {
                    obj = (io.realm.RootModelRealmProxy) realm.createObject(com.torberen.volt.volt.model.RootModel.class, json.getInt("id"));
                }
            } else {
                obj = (io.realm.RootModelRealmProxy) realm.createObject(com.torberen.volt.volt.model.RootModel.class);
            }
        }
        // id is applied again through the setter even on a freshly created row; a JSON null id
        // throws IllegalArgumentException here because the column is a non-nullable int.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((RootModelRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        // For primitive fields an explicit JSON null throws instead of clearing, since the columns
        // cannot hold null; the row may already exist at this point, with the fields before it
        // already written.
        if (json.has("root_sequece_id")) {
            if (json.isNull("root_sequece_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'root_sequece_id' to null.");
            } else {
                ((RootModelRealmProxyInterface) obj).realmSet$root_sequece_id((int) json.getInt("root_sequece_id"));
            }
        }
        // For nullable fields an explicit JSON null is stored as a database null, while a missing
        // key leaves the current value untouched.
        if (json.has("mWord")) {
            if (json.isNull("mWord")) {
                ((RootModelRealmProxyInterface) obj).realmSet$mWord(null);
            } else {
                ((RootModelRealmProxyInterface) obj).realmSet$mWord((String) json.getString("mWord"));
            }
        }
        if (json.has("mMeaning")) {
            if (json.isNull("mMeaning")) {
                ((RootModelRealmProxyInterface) obj).realmSet$mMeaning(null);
            } else {
                ((RootModelRealmProxyInterface) obj).realmSet$mMeaning((String) json.getString("mMeaning"));
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                ((RootModelRealmProxyInterface) obj).realmSet$index((int) json.getInt("index"));
            }
        }
        if (json.has("dataType")) {
            if (json.isNull("dataType")) {
                ((RootModelRealmProxyInterface) obj).realmSet$dataType(null);
            } else {
                ((RootModelRealmProxyInterface) obj).realmSet$dataType((String) json.getString("dataType"));
            }
        }
        if (json.has("pronunciation")) {
            if (json.isNull("pronunciation")) {
                ((RootModelRealmProxyInterface) obj).realmSet$pronunciation(null);
            } else {
                ((RootModelRealmProxyInterface) obj).realmSet$pronunciation((String) json.getString("pronunciation"));
            }
        }
        if (json.has("memoryKey")) {
            if (json.isNull("memoryKey")) {
                ((RootModelRealmProxyInterface) obj).realmSet$memoryKey(null);
            } else {
                ((RootModelRealmProxyInterface) obj).realmSet$memoryKey((String) json.getString("memoryKey"));
            }
        }
        if (json.has("synonyms")) {
            if (json.isNull("synonyms")) {
                ((RootModelRealmProxyInterface) obj).realmSet$synonyms(null);
            } else {
                ((RootModelRealmProxyInterface) obj).realmSet$synonyms((String) json.getString("synonyms"));
            }
        }
        if (json.has("antonyms")) {
            if (json.isNull("antonyms")) {
                ((RootModelRealmProxyInterface) obj).realmSet$antonyms(null);
            } else {
                ((RootModelRealmProxyInterface) obj).realmSet$antonyms((String) json.getString("antonyms"));
            }
        }
        if (json.has("usage")) {
            if (json.isNull("usage")) {
                ((RootModelRealmProxyInterface) obj).realmSet$usage(null);
            } else {
                ((RootModelRealmProxyInterface) obj).realmSet$usage((String) json.getString("usage"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                ((RootModelRealmProxyInterface) obj).realmSet$image(null);
            } else {
                ((RootModelRealmProxyInterface) obj).realmSet$image((String) json.getString("image"));
            }
        }
        // getBoolean is used for fav, so a JSON value that is neither a boolean nor a string
        // "true" or "false" makes org.json throw JSONException.
        if (json.has("fav")) {
            if (json.isNull("fav")) {
                ((RootModelRealmProxyInterface) obj).realmSet$fav(null);
            } else {
                ((RootModelRealmProxyInterface) obj).realmSet$fav((boolean) json.getBoolean("fav"));
            }
        }
        if (json.has("modified_time")) {
            if (json.isNull("modified_time")) {
                ((RootModelRealmProxyInterface) obj).realmSet$modified_time(null);
            } else {
                ((RootModelRealmProxyInterface) obj).realmSet$modified_time((long) json.getLong("modified_time"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                ((RootModelRealmProxyInterface) obj).realmSet$deleted(null);
            } else {
                ((RootModelRealmProxyInterface) obj).realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        if (json.has("audio_url")) {
            if (json.isNull("audio_url")) {
                ((RootModelRealmProxyInterface) obj).realmSet$audio_url(null);
            } else {
                ((RootModelRealmProxyInterface) obj).realmSet$audio_url((String) json.getString("audio_url"));
            }
        }
        if (json.has("word_type")) {
            if (json.isNull("word_type")) {
                ((RootModelRealmProxyInterface) obj).realmSet$word_type(null);
            } else {
                ((RootModelRealmProxyInterface) obj).realmSet$word_type((String) json.getString("word_type"));
            }
        }
        if (json.has("single_root_words")) {
            if (json.isNull("single_root_words")) {
                ((RootModelRealmProxyInterface) obj).realmSet$single_root_words(null);
            } else {
                ((RootModelRealmProxyInterface) obj).realmSet$single_root_words((String) json.getString("single_root_words"));
            }
        }
        // A JSON null for derivedWordModels empties the link list through the setter; an array
        // replaces its contents.
        if (json.has("derivedWordModels")) {
            if (json.isNull("derivedWordModels")) {
                ((RootModelRealmProxyInterface) obj).realmSet$derivedWordModels(null);
            } else {
                ((RootModelRealmProxyInterface) obj).realmGet$derivedWordModels().clear();
                JSONArray array = json.getJSONArray("derivedWordModels");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element is written by DerivedWordModelRealmProxy with the same
                    // update flag, so child rows are also matched by their own key or created, and
                    // are then appended.
                    com.torberen.volt.volt.model.DerivedWordModel item = io.realm.DerivedWordModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RootModelRealmProxyInterface) obj).realmGet$derivedWordModels().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into a newly created row. There is no
     * primary-key lookup, so it always adds a row and never updates one. Keys are handled in the
     * order they appear, and unknown keys are skipped.
     */
    public static com.torberen.volt.volt.model.RootModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The row is created before any token is read, so it exists even if a later token fails to
        // parse or a null primitive throws.
        com.torberen.volt.volt.model.RootModel obj = realm.createObject(com.torberen.volt.volt.model.RootModel.class);
        // The reader must be positioned at the start of an object; beginObject and the endObject
        // call at the end consume its braces.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek tells a JSON null apart from a value without consuming it; skipValue
                // consumes the null before the exception so the reader is not left on that token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((RootModelRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("root_sequece_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'root_sequece_id' to null.");
                } else {
                    ((RootModelRealmProxyInterface) obj).realmSet$root_sequece_id((int) reader.nextInt());
                }
            } else if (name.equals("mWord")) {
                // For nullable fields a JSON null is consumed with skipValue and stored as null;
                // otherwise nextString reads the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RootModelRealmProxyInterface) obj).realmSet$mWord(null);
                } else {
                    ((RootModelRealmProxyInterface) obj).realmSet$mWord((String) reader.nextString());
                }
            } else if (name.equals("mMeaning")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RootModelRealmProxyInterface) obj).realmSet$mMeaning(null);
                } else {
                    ((RootModelRealmProxyInterface) obj).realmSet$mMeaning((String) reader.nextString());
                }
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    ((RootModelRealmProxyInterface) obj).realmSet$index((int) reader.nextInt());
                }
            } else if (name.equals("dataType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RootModelRealmProxyInterface) obj).realmSet$dataType(null);
                } else {
                    ((RootModelRealmProxyInterface) obj).realmSet$dataType((String) reader.nextString());
                }
            } else if (name.equals("pronunciation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RootModelRealmProxyInterface) obj).realmSet$pronunciation(null);
                } else {
                    ((RootModelRealmProxyInterface) obj).realmSet$pronunciation((String) reader.nextString());
                }
            } else if (name.equals("memoryKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RootModelRealmProxyInterface) obj).realmSet$memoryKey(null);
                } else {
                    ((RootModelRealmProxyInterface) obj).realmSet$memoryKey((String) reader.nextString());
                }
            } else if (name.equals("synonyms")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RootModelRealmProxyInterface) obj).realmSet$synonyms(null);
                } else {
                    ((RootModelRealmProxyInterface) obj).realmSet$synonyms((String) reader.nextString());
                }
            } else if (name.equals("antonyms")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RootModelRealmProxyInterface) obj).realmSet$antonyms(null);
                } else {
                    ((RootModelRealmProxyInterface) obj).realmSet$antonyms((String) reader.nextString());
                }
            } else if (name.equals("usage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RootModelRealmProxyInterface) obj).realmSet$usage(null);
                } else {
                    ((RootModelRealmProxyInterface) obj).realmSet$usage((String) reader.nextString());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RootModelRealmProxyInterface) obj).realmSet$image(null);
                } else {
                    ((RootModelRealmProxyInterface) obj).realmSet$image((String) reader.nextString());
                }
            } else if (name.equals("fav")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RootModelRealmProxyInterface) obj).realmSet$fav(null);
                } else {
                    ((RootModelRealmProxyInterface) obj).realmSet$fav((boolean) reader.nextBoolean());
                }
            } else if (name.equals("modified_time")) {
                // nextLong is used for modified_time so values beyond the int range are kept; a
                // null becomes a null Long.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RootModelRealmProxyInterface) obj).realmSet$modified_time(null);
                } else {
                    ((RootModelRealmProxyInterface) obj).realmSet$modified_time((long) reader.nextLong());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RootModelRealmProxyInterface) obj).realmSet$deleted(null);
                } else {
                    ((RootModelRealmProxyInterface) obj).realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("audio_url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RootModelRealmProxyInterface) obj).realmSet$audio_url(null);
                } else {
                    ((RootModelRealmProxyInterface) obj).realmSet$audio_url((String) reader.nextString());
                }
            } else if (name.equals("word_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RootModelRealmProxyInterface) obj).realmSet$word_type(null);
                } else {
                    ((RootModelRealmProxyInterface) obj).realmSet$word_type((String) reader.nextString());
                }
            } else if (name.equals("single_root_words")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RootModelRealmProxyInterface) obj).realmSet$single_root_words(null);
                } else {
                    ((RootModelRealmProxyInterface) obj).realmSet$single_root_words((String) reader.nextString());
                }
            } else if (name.equals("derivedWordModels")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RootModelRealmProxyInterface) obj).realmSet$derivedWordModels(null);
                } else {
                    // The array is read element by element: each call to
                    // DerivedWordModelRealmProxy.createUsingJsonStream consumes one nested object
                    // and returns a new row, which is appended to this object's link list.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.torberen.volt.volt.model.DerivedWordModel item = io.realm.DerivedWordModelRealmProxy.createUsingJsonStream(realm, reader);
                        ((RootModelRealmProxyInterface) obj).realmGet$derivedWordModels().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unrecognized keys have their whole value skipped, nested objects included, so
                // extra JSON fields do not stop the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed object; the reader is left just after this object's closing brace.
        return obj;
    }

    /**
     * Makes an object managed in this Realm and returns the managed version. Rejected: objects
     * from another thread's Realm. Returned unchanged: objects already managed by a Realm with the
     * same path. Reused: an object already handled in this call graph. Otherwise, with update
     * true, a row with the same id is updated, and when no such row exists or update is false the
     * object is copied into a new row.
     */
    public static com.torberen.volt.volt.model.RootModel copyOrUpdate(Realm realm, com.torberen.volt.volt.model.RootModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Any object bound to a Realm opened on a different thread causes an
        // IllegalArgumentException, checked before the same-path shortcut below.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Comparing paths means an object from another instance of the same Realm file on this
        // thread also counts as already managed and is returned as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps source objects to their managed proxies for the whole copy, so an object
        // reached twice, for example through two parents' lists, is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.torberen.volt.volt.model.RootModel) cachedRealmObject;
        } else {
            com.torberen.volt.volt.model.RootModel realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.torberen.volt.volt.model.RootModel.class);
                long pkColumnIndex = table.getPrimaryKey();
                // The lookup uses the source object's id, read through the interface so it works
                // for unmanaged model objects too.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((RootModelRealmProxyInterface) object).realmGet$id());
                if (rowIndex != -1L) {
                    realmObject = new io.realm.RootModelRealmProxy(realm.schema.getColumnInfo(com.torberen.volt.volt.model.RootModel.class));
                    ((RealmObjectProxy)realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy)realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // The proxy is cached before update runs, so a link list that leads back to
                    // this object reuses this proxy instead of starting a second copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // No row with that id exists, so the object falls through to copy and a new
                    // row is created even though update was requested.
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                // The original update flag is passed on so that child DerivedWordModel objects are
                // copied or updated under the same mode.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's id and copies every field into it, then copies the
     * link list. A cached source returns its earlier proxy. Child objects are resolved from the
     * cache or through DerivedWordModelRealmProxy.copyOrUpdate.
     */
    public static com.torberen.volt.volt.model.RootModel copy(Realm realm, com.torberen.volt.volt.model.RootModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.torberen.volt.volt.model.RootModel) cachedRealmObject;
        } else {
            // createObject receives the primary key value so the row is created with its id set
            // from the start.
            com.torberen.volt.volt.model.RootModel realmObject = realm.createObject(com.torberen.volt.volt.model.RootModel.class, ((RootModelRealmProxyInterface) newObject).realmGet$id());
            // Cached immediately after creation and before any field or list is copied, so cycles
            // through the link list resolve to this row instead of recursing forever.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RootModelRealmProxyInterface) realmObject).realmSet$id(((RootModelRealmProxyInterface) newObject).realmGet$id());
            ((RootModelRealmProxyInterface) realmObject).realmSet$root_sequece_id(((RootModelRealmProxyInterface) newObject).realmGet$root_sequece_id());
            ((RootModelRealmProxyInterface) realmObject).realmSet$mWord(((RootModelRealmProxyInterface) newObject).realmGet$mWord());
            ((RootModelRealmProxyInterface) realmObject).realmSet$mMeaning(((RootModelRealmProxyInterface) newObject).realmGet$mMeaning());
            ((RootModelRealmProxyInterface) realmObject).realmSet$index(((RootModelRealmProxyInterface) newObject).realmGet$index());
            ((RootModelRealmProxyInterface) realmObject).realmSet$dataType(((RootModelRealmProxyInterface) newObject).realmGet$dataType());
            ((RootModelRealmProxyInterface) realmObject).realmSet$pronunciation(((RootModelRealmProxyInterface) newObject).realmGet$pronunciation());
            ((RootModelRealmProxyInterface) realmObject).realmSet$memoryKey(((RootModelRealmProxyInterface) newObject).realmGet$memoryKey());
            ((RootModelRealmProxyInterface) realmObject).realmSet$synonyms(((RootModelRealmProxyInterface) newObject).realmGet$synonyms());
            ((RootModelRealmProxyInterface) realmObject).realmSet$antonyms(((RootModelRealmProxyInterface) newObject).realmGet$antonyms());
            ((RootModelRealmProxyInterface) realmObject).realmSet$usage(((RootModelRealmProxyInterface) newObject).realmGet$usage());
            ((RootModelRealmProxyInterface) realmObject).realmSet$image(((RootModelRealmProxyInterface) newObject).realmGet$image());
            ((RootModelRealmProxyInterface) realmObject).realmSet$fav(((RootModelRealmProxyInterface) newObject).realmGet$fav());
            ((RootModelRealmProxyInterface) realmObject).realmSet$modified_time(((RootModelRealmProxyInterface) newObject).realmGet$modified_time());
            ((RootModelRealmProxyInterface) realmObject).realmSet$deleted(((RootModelRealmProxyInterface) newObject).realmGet$deleted());
            ((RootModelRealmProxyInterface) realmObject).realmSet$audio_url(((RootModelRealmProxyInterface) newObject).realmGet$audio_url());
            ((RootModelRealmProxyInterface) realmObject).realmSet$word_type(((RootModelRealmProxyInterface) newObject).realmGet$word_type());
            ((RootModelRealmProxyInterface) realmObject).realmSet$single_root_words(((RootModelRealmProxyInterface) newObject).realmGet$single_root_words());
            // A null source list is skipped and leaves the new row's list empty; otherwise items
            // are appended in source order.
            RealmList<com.torberen.volt.volt.model.DerivedWordModel> derivedWordModelsList = ((RootModelRealmProxyInterface) newObject).realmGet$derivedWordModels();
            if (derivedWordModelsList != null) {
                RealmList<com.torberen.volt.volt.model.DerivedWordModel> derivedWordModelsRealmList = ((RootModelRealmProxyInterface) realmObject).realmGet$derivedWordModels();
                for (int i = 0; i < derivedWordModelsList.size(); i++) {
                    com.torberen.volt.volt.model.DerivedWordModel derivedWordModelsItem = derivedWordModelsList.get(i);
                    // The cache cast assumes the entry for a DerivedWordModel source is a
                    // DerivedWordModel proxy, which holds because the cache keys on the source
                    // object.
                    com.torberen.volt.volt.model.DerivedWordModel cachederivedWordModels = (com.torberen.volt.volt.model.DerivedWordModel) cache.get(derivedWordModelsItem);
                    if (cachederivedWordModels != null) {
                        derivedWordModelsRealmList.add(cachederivedWordModels);
                    } else {
                        // A child not yet seen is copied or updated with the caller's flag and,
                        // through the shared cache, recorded for later references.
                        derivedWordModelsRealmList.add(io.realm.DerivedWordModelRealmProxy.copyOrUpdate(realm, derivedWordModelsList.get(i), update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes one object with raw native table calls and returns its row index. An object already
     * managed by a Realm with the same path returns its own row index. Otherwise a new row is
     * added and every field written, and an existing row with the same id makes it throw the
     * duplicate primary key exception. Link targets are inserted recursively.
     */
    public static long insert(Realm realm, com.torberen.volt.volt.model.RootModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.torberen.volt.volt.model.RootModel.class);
        // The native pointer is fetched once and passed to every static Table call below, avoiding
        // a Java Table object per column write.
        long tableNativePtr = table.getNativeTablePointer();
        RootModelColumnInfo columnInfo = (RootModelColumnInfo) realm.schema.getColumnInfo(com.torberen.volt.volt.model.RootModel.class);
        long rowIndex = -1L;
        long pkColumnIndex = table.getPrimaryKey();
        // The int id is boxed to Integer for the null checks that follow; the lookup itself uses
        // the id read again from the object.
        Integer primaryKeyValue = ((RootModelRealmProxyInterface)object).realmGet$id();
        if (primaryKeyValue != null) {
            // nativeFindFirstInt returns -1 when no row has this id, which selects the add-a-row
            // branch below.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RootModelRealmProxyInterface)object).realmGet$id());
        }
        if (rowIndex == -1L) {
            // Adds one empty row and returns its index; the primary key is written right after,
            // before any other column.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RootModelRealmProxyInterface)object).realmGet$id());
            }
        } else {
            // insert never overwrites: finding a row with this id throws through
            // throwDuplicatePrimaryKeyException, and nothing is written for this object.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the link list is written, so a child whose own links lead
        // back to this object finds this row instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.root_sequece_idIndex, rowIndex, ((RootModelRealmProxyInterface)object).realmGet$root_sequece_id());
        // Null Strings are not written at all, leaving the column as the freshly added row has it;
        // this differs from insertOrUpdate, which writes nulls explicitly.
        String realmGet$mWord = ((RootModelRealmProxyInterface)object).realmGet$mWord();
        if (realmGet$mWord != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mWordIndex, rowIndex, realmGet$mWord);
        }
        String realmGet$mMeaning = ((RootModelRealmProxyInterface)object).realmGet$mMeaning();
        if (realmGet$mMeaning != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mMeaningIndex, rowIndex, realmGet$mMeaning);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((RootModelRealmProxyInterface)object).realmGet$index());
        String realmGet$dataType = ((RootModelRealmProxyInterface)object).realmGet$dataType();
        if (realmGet$dataType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, realmGet$dataType);
        }
        String realmGet$pronunciation = ((RootModelRealmProxyInterface)object).realmGet$pronunciation();
        if (realmGet$pronunciation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pronunciationIndex, rowIndex, realmGet$pronunciation);
        }
        String realmGet$memoryKey = ((RootModelRealmProxyInterface)object).realmGet$memoryKey();
        if (realmGet$memoryKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memoryKeyIndex, rowIndex, realmGet$memoryKey);
        }
        String realmGet$synonyms = ((RootModelRealmProxyInterface)object).realmGet$synonyms();
        if (realmGet$synonyms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.synonymsIndex, rowIndex, realmGet$synonyms);
        }
        String realmGet$antonyms = ((RootModelRealmProxyInterface)object).realmGet$antonyms();
        if (realmGet$antonyms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.antonymsIndex, rowIndex, realmGet$antonyms);
        }
        String realmGet$usage = ((RootModelRealmProxyInterface)object).realmGet$usage();
        if (realmGet$usage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usageIndex, rowIndex, realmGet$usage);
        }
        String realmGet$image = ((RootModelRealmProxyInterface)object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image);
        }
        Boolean realmGet$fav = ((RootModelRealmProxyInterface)object).realmGet$fav();
        if (realmGet$fav != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.favIndex, rowIndex, realmGet$fav);
        }
        // Read as Number so the nullable Long can be null-checked and then written with longValue.
        Number realmGet$modified_time = ((RootModelRealmProxyInterface)object).realmGet$modified_time();
        if (realmGet$modified_time != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.modified_timeIndex, rowIndex, realmGet$modified_time.longValue());
        }
        Boolean realmGet$deleted = ((RootModelRealmProxyInterface)object).realmGet$deleted();
        if (realmGet$deleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, realmGet$deleted);
        }
        String realmGet$audio_url = ((RootModelRealmProxyInterface)object).realmGet$audio_url();
        if (realmGet$audio_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audio_urlIndex, rowIndex, realmGet$audio_url);
        }
        String realmGet$word_type = ((RootModelRealmProxyInterface)object).realmGet$word_type();
        if (realmGet$word_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.word_typeIndex, rowIndex, realmGet$word_type);
        }
        String realmGet$single_root_words = ((RootModelRealmProxyInterface)object).realmGet$single_root_words();
        if (realmGet$single_root_words != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.single_root_wordsIndex, rowIndex, realmGet$single_root_words);
        }
        RealmList<com.torberen.volt.volt.model.DerivedWordModel> derivedWordModelsList = ((RootModelRealmProxyInterface)object).realmGet$derivedWordModels();
        if (derivedWordModelsList != null) {
            // A native link-view handle for this row's derivedWordModels column is opened only
            // when the source list is non-null, and closed after the loop.
            long derivedWordModelsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.derivedWordModelsIndex, rowIndex);
            for (com.torberen.volt.volt.model.DerivedWordModel derivedWordModelsItem : derivedWordModelsList) {
                // An item already written during this call reuses its row index from the cache;
                // otherwise it is inserted now and its new row index is used.
                Long cacheItemIndexderivedWordModels = cache.get(derivedWordModelsItem);
                if (cacheItemIndexderivedWordModels == null) {
                    cacheItemIndexderivedWordModels = io.realm.DerivedWordModelRealmProxy.insert(realm, derivedWordModelsItem, cache);
                }
                // Appends a link to the item's row index; the same item appearing twice in the
                // list is linked twice, both times to one row.
                LinkView.nativeAdd(derivedWordModelsNativeLinkViewPtr, cacheItemIndexderivedWordModels);
            }
            // Releases the native link-view handle opened above.
            LinkView.nativeClose(derivedWordModelsNativeLinkViewPtr);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer, column info and primary key column are
     * resolved once, then each object from the iterator is written the same way as in the
     * single-object insert, duplicate-id check included.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.torberen.volt.volt.model.RootModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        RootModelColumnInfo columnInfo = (RootModelColumnInfo) realm.schema.getColumnInfo(com.torberen.volt.volt.model.RootModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            com.torberen.volt.volt.model.RootModel object = (com.torberen.volt.volt.model.RootModel) objects.next();
            // Objects already in the cache, from earlier in the iterator or reached through
            // another object's links, are skipped, so each source object is written at most once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed by a Realm with the same path only has its row
                    // index recorded, and nothing is written for it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = ((RootModelRealmProxyInterface)object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RootModelRealmProxyInterface)object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RootModelRealmProxyInterface)object).realmGet$id());
                    }
                } else {
                    // A row with the same id already in the table throws, so a batch containing an
                    // id that is already stored stops at that object, with earlier objects already
                    // written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.root_sequece_idIndex, rowIndex, ((RootModelRealmProxyInterface)object).realmGet$root_sequece_id());
                String realmGet$mWord = ((RootModelRealmProxyInterface)object).realmGet$mWord();
                if (realmGet$mWord != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mWordIndex, rowIndex, realmGet$mWord);
                }
                String realmGet$mMeaning = ((RootModelRealmProxyInterface)object).realmGet$mMeaning();
                if (realmGet$mMeaning != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mMeaningIndex, rowIndex, realmGet$mMeaning);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((RootModelRealmProxyInterface)object).realmGet$index());
                String realmGet$dataType = ((RootModelRealmProxyInterface)object).realmGet$dataType();
                if (realmGet$dataType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, realmGet$dataType);
                }
                String realmGet$pronunciation = ((RootModelRealmProxyInterface)object).realmGet$pronunciation();
                if (realmGet$pronunciation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pronunciationIndex, rowIndex, realmGet$pronunciation);
                }
                String realmGet$memoryKey = ((RootModelRealmProxyInterface)object).realmGet$memoryKey();
                if (realmGet$memoryKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memoryKeyIndex, rowIndex, realmGet$memoryKey);
                }
                String realmGet$synonyms = ((RootModelRealmProxyInterface)object).realmGet$synonyms();
                if (realmGet$synonyms != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.synonymsIndex, rowIndex, realmGet$synonyms);
                }
                String realmGet$antonyms = ((RootModelRealmProxyInterface)object).realmGet$antonyms();
                if (realmGet$antonyms != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.antonymsIndex, rowIndex, realmGet$antonyms);
                }
                String realmGet$usage = ((RootModelRealmProxyInterface)object).realmGet$usage();
                if (realmGet$usage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usageIndex, rowIndex, realmGet$usage);
                }
                String realmGet$image = ((RootModelRealmProxyInterface)object).realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image);
                }
                Boolean realmGet$fav = ((RootModelRealmProxyInterface)object).realmGet$fav();
                if (realmGet$fav != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.favIndex, rowIndex, realmGet$fav);
                }
                Number realmGet$modified_time = ((RootModelRealmProxyInterface)object).realmGet$modified_time();
                if (realmGet$modified_time != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.modified_timeIndex, rowIndex, realmGet$modified_time.longValue());
                }
                Boolean realmGet$deleted = ((RootModelRealmProxyInterface)object).realmGet$deleted();
                if (realmGet$deleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, realmGet$deleted);
                }
                String realmGet$audio_url = ((RootModelRealmProxyInterface)object).realmGet$audio_url();
                if (realmGet$audio_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audio_urlIndex, rowIndex, realmGet$audio_url);
                }
                String realmGet$word_type = ((RootModelRealmProxyInterface)object).realmGet$word_type();
                if (realmGet$word_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.word_typeIndex, rowIndex, realmGet$word_type);
                }
                String realmGet$single_root_words = ((RootModelRealmProxyInterface)object).realmGet$single_root_words();
                if (realmGet$single_root_words != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.single_root_wordsIndex, rowIndex, realmGet$single_root_words);
                }
                RealmList<com.torberen.volt.volt.model.DerivedWordModel> derivedWordModelsList = ((RootModelRealmProxyInterface)object).realmGet$derivedWordModels();
                if (derivedWordModelsList != null) {
                    // As in the single-object insert, the link view is opened per object only when
                    // the source list is non-null, and it is closed right after its items are
                    // linked.
                    long derivedWordModelsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.derivedWordModelsIndex, rowIndex);
                    for (com.torberen.volt.volt.model.DerivedWordModel derivedWordModelsItem : derivedWordModelsList) {
                        Long cacheItemIndexderivedWordModels = cache.get(derivedWordModelsItem);
                        if (cacheItemIndexderivedWordModels == null) {
                            cacheItemIndexderivedWordModels = io.realm.DerivedWordModelRealmProxy.insert(realm, derivedWordModelsItem, cache);
                        }
                        LinkView.nativeAdd(derivedWordModelsNativeLinkViewPtr, cacheItemIndexderivedWordModels);
                    }
                    LinkView.nativeClose(derivedWordModelsNativeLinkViewPtr);
                }
            }
        }
    }

    /**
     * Upsert with native calls, returning the row index. Objects already managed by a Realm with
     * the same path return their own row index. Otherwise the row with the same id is reused, or a
     * new row is added if none exists. Unlike insert, null field values are written as explicit
     * nulls and the link list is cleared and rebuilt, so the row ends up matching the source
     * object exactly.
     */
    public static long insertOrUpdate(Realm realm, com.torberen.volt.volt.model.RootModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.torberen.volt.volt.model.RootModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        RootModelColumnInfo columnInfo = (RootModelColumnInfo) realm.schema.getColumnInfo(com.torberen.volt.volt.model.RootModel.class);
        long rowIndex = -1L;
        long pkColumnIndex = table.getPrimaryKey();
        Integer primaryKeyValue = ((RootModelRealmProxyInterface)object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RootModelRealmProxyInterface)object).realmGet$id());
        }
        // Only a missing row leads to adding one; an existing row is silently reused instead of
        // raising a duplicate error.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RootModelRealmProxyInterface)object).realmGet$id());
            }
        }
        // Cached before fields and links are written, so recursive children that point back here
        // resolve to this row index.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.root_sequece_idIndex, rowIndex, ((RootModelRealmProxyInterface)object).realmGet$root_sequece_id());
        String realmGet$mWord = ((RootModelRealmProxyInterface)object).realmGet$mWord();
        if (realmGet$mWord != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mWordIndex, rowIndex, realmGet$mWord);
        } else {
            // Writing null explicitly matters when the row already existed: without it, a field
            // that became null in the source would keep its old stored value.
            Table.nativeSetNull(tableNativePtr, columnInfo.mWordIndex, rowIndex);
        }
        String realmGet$mMeaning = ((RootModelRealmProxyInterface)object).realmGet$mMeaning();
        if (realmGet$mMeaning != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mMeaningIndex, rowIndex, realmGet$mMeaning);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mMeaningIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((RootModelRealmProxyInterface)object).realmGet$index());
        String realmGet$dataType = ((RootModelRealmProxyInterface)object).realmGet$dataType();
        if (realmGet$dataType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, realmGet$dataType);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataTypeIndex, rowIndex);
        }
        String realmGet$pronunciation = ((RootModelRealmProxyInterface)object).realmGet$pronunciation();
        if (realmGet$pronunciation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pronunciationIndex, rowIndex, realmGet$pronunciation);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pronunciationIndex, rowIndex);
        }
        String realmGet$memoryKey = ((RootModelRealmProxyInterface)object).realmGet$memoryKey();
        if (realmGet$memoryKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memoryKeyIndex, rowIndex, realmGet$memoryKey);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memoryKeyIndex, rowIndex);
        }
        String realmGet$synonyms = ((RootModelRealmProxyInterface)object).realmGet$synonyms();
        if (realmGet$synonyms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.synonymsIndex, rowIndex, realmGet$synonyms);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.synonymsIndex, rowIndex);
        }
        String realmGet$antonyms = ((RootModelRealmProxyInterface)object).realmGet$antonyms();
        if (realmGet$antonyms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.antonymsIndex, rowIndex, realmGet$antonyms);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.antonymsIndex, rowIndex);
        }
        String realmGet$usage = ((RootModelRealmProxyInterface)object).realmGet$usage();
        if (realmGet$usage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usageIndex, rowIndex, realmGet$usage);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usageIndex, rowIndex);
        }
        String realmGet$image = ((RootModelRealmProxyInterface)object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex);
        }
        Boolean realmGet$fav = ((RootModelRealmProxyInterface)object).realmGet$fav();
        if (realmGet$fav != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.favIndex, rowIndex, realmGet$fav);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.favIndex, rowIndex);
        }
        Number realmGet$modified_time = ((RootModelRealmProxyInterface)object).realmGet$modified_time();
        if (realmGet$modified_time != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.modified_timeIndex, rowIndex, realmGet$modified_time.longValue());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modified_timeIndex, rowIndex);
        }
        Boolean realmGet$deleted = ((RootModelRealmProxyInterface)object).realmGet$deleted();
        if (realmGet$deleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, realmGet$deleted);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deletedIndex, rowIndex);
        }
        String realmGet$audio_url = ((RootModelRealmProxyInterface)object).realmGet$audio_url();
        if (realmGet$audio_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audio_urlIndex, rowIndex, realmGet$audio_url);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audio_urlIndex, rowIndex);
        }
        String realmGet$word_type = ((RootModelRealmProxyInterface)object).realmGet$word_type();
        if (realmGet$word_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.word_typeIndex, rowIndex, realmGet$word_type);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.word_typeIndex, rowIndex);
        }
        String realmGet$single_root_words = ((RootModelRealmProxyInterface)object).realmGet$single_root_words();
        if (realmGet$single_root_words != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.single_root_wordsIndex, rowIndex, realmGet$single_root_words);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.single_root_wordsIndex, rowIndex);
        }
        // The link view is opened whether or not the source list is null, because it has to be
        // cleared in either case.
        long derivedWordModelsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.derivedWordModelsIndex, rowIndex);
        // Clearing first means the stored list becomes exactly the source list; a null source list
        // leaves it empty.
        LinkView.nativeClear(derivedWordModelsNativeLinkViewPtr);
        RealmList<com.torberen.volt.volt.model.DerivedWordModel> derivedWordModelsList = ((RootModelRealmProxyInterface)object).realmGet$derivedWordModels();
        if (derivedWordModelsList != null) {
            for (com.torberen.volt.volt.model.DerivedWordModel derivedWordModelsItem : derivedWordModelsList) {
                Long cacheItemIndexderivedWordModels = cache.get(derivedWordModelsItem);
                if (cacheItemIndexderivedWordModels == null) {
                    // Children go through DerivedWordModelRealmProxy.insertOrUpdate, so existing
                    // child rows are updated as well rather than rejected as duplicates.
                    cacheItemIndexderivedWordModels = io.realm.DerivedWordModelRealmProxy.insertOrUpdate(realm, derivedWordModelsItem, cache);
                }
                LinkView.nativeAdd(derivedWordModelsNativeLinkViewPtr, cacheItemIndexderivedWordModels);
            }
        }
        // Closed unconditionally, since this method always opens the link view above.
        LinkView.nativeClose(derivedWordModelsNativeLinkViewPtr);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: resolves the table and column info once, then upserts each
     * object not yet in the cache, writing nulls explicitly and rebuilding each row's link list.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.torberen.volt.volt.model.RootModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        RootModelColumnInfo columnInfo = (RootModelColumnInfo) realm.schema.getColumnInfo(com.torberen.volt.volt.model.RootModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        // Declared outside the loop and reassigned on each pass; each object is used only within
        // its own pass.
        com.torberen.volt.volt.model.RootModel object = null;
        while (objects.hasNext()) {
            object = (com.torberen.volt.volt.model.RootModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Already-managed objects with the same Realm path are only mapped to their
                    // row index, so later links to them resolve without any write.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = ((RootModelRealmProxyInterface)object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RootModelRealmProxyInterface)object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RootModelRealmProxyInterface)object).realmGet$id());
                    }
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.root_sequece_idIndex, rowIndex, ((RootModelRealmProxyInterface)object).realmGet$root_sequece_id());
                String realmGet$mWord = ((RootModelRealmProxyInterface)object).realmGet$mWord();
                if (realmGet$mWord != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mWordIndex, rowIndex, realmGet$mWord);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mWordIndex, rowIndex);
                }
                String realmGet$mMeaning = ((RootModelRealmProxyInterface)object).realmGet$mMeaning();
                if (realmGet$mMeaning != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mMeaningIndex, rowIndex, realmGet$mMeaning);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mMeaningIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((RootModelRealmProxyInterface)object).realmGet$index());
                String realmGet$dataType = ((RootModelRealmProxyInterface)object).realmGet$dataType();
                if (realmGet$dataType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, realmGet$dataType);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dataTypeIndex, rowIndex);
                }
                String realmGet$pronunciation = ((RootModelRealmProxyInterface)object).realmGet$pronunciation();
                if (realmGet$pronunciation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pronunciationIndex, rowIndex, realmGet$pronunciation);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pronunciationIndex, rowIndex);
                }
                String realmGet$memoryKey = ((RootModelRealmProxyInterface)object).realmGet$memoryKey();
                if (realmGet$memoryKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memoryKeyIndex, rowIndex, realmGet$memoryKey);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.memoryKeyIndex, rowIndex);
                }
                String realmGet$synonyms = ((RootModelRealmProxyInterface)object).realmGet$synonyms();
                if (realmGet$synonyms != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.synonymsIndex, rowIndex, realmGet$synonyms);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.synonymsIndex, rowIndex);
                }
                String realmGet$antonyms = ((RootModelRealmProxyInterface)object).realmGet$antonyms();
                if (realmGet$antonyms != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.antonymsIndex, rowIndex, realmGet$antonyms);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.antonymsIndex, rowIndex);
                }
                String realmGet$usage = ((RootModelRealmProxyInterface)object).realmGet$usage();
                if (realmGet$usage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usageIndex, rowIndex, realmGet$usage);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usageIndex, rowIndex);
                }
                String realmGet$image = ((RootModelRealmProxyInterface)object).realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex);
                }
                Boolean realmGet$fav = ((RootModelRealmProxyInterface)object).realmGet$fav();
                if (realmGet$fav != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.favIndex, rowIndex, realmGet$fav);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.favIndex, rowIndex);
                }
                Number realmGet$modified_time = ((RootModelRealmProxyInterface)object).realmGet$modified_time();
                if (realmGet$modified_time != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.modified_timeIndex, rowIndex, realmGet$modified_time.longValue());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modified_timeIndex, rowIndex);
                }
                Boolean realmGet$deleted = ((RootModelRealmProxyInterface)object).realmGet$deleted();
                if (realmGet$deleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, realmGet$deleted);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deletedIndex, rowIndex);
                }
                String realmGet$audio_url = ((RootModelRealmProxyInterface)object).realmGet$audio_url();
                if (realmGet$audio_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audio_urlIndex, rowIndex, realmGet$audio_url);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.audio_urlIndex, rowIndex);
                }
                String realmGet$word_type = ((RootModelRealmProxyInterface)object).realmGet$word_type();
                if (realmGet$word_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.word_typeIndex, rowIndex, realmGet$word_type);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.word_typeIndex, rowIndex);
                }
                String realmGet$single_root_words = ((RootModelRealmProxyInterface)object).realmGet$single_root_words();
                if (realmGet$single_root_words != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.single_root_wordsIndex, rowIndex, realmGet$single_root_words);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.single_root_wordsIndex, rowIndex);
                }
                // The link list is cleared for every processed object, even when its source list
                // is null, so each processed row's links always match its source.
                long derivedWordModelsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.derivedWordModelsIndex, rowIndex);
                LinkView.nativeClear(derivedWordModelsNativeLinkViewPtr);
                RealmList<com.torberen.volt.volt.model.DerivedWordModel> derivedWordModelsList = ((RootModelRealmProxyInterface)object).realmGet$derivedWordModels();
                if (derivedWordModelsList != null) {
                    for (com.torberen.volt.volt.model.DerivedWordModel derivedWordModelsItem : derivedWordModelsList) {
                        Long cacheItemIndexderivedWordModels = cache.get(derivedWordModelsItem);
                        if (cacheItemIndexderivedWordModels == null) {
                            cacheItemIndexderivedWordModels = io.realm.DerivedWordModelRealmProxy.insertOrUpdate(realm, derivedWordModelsItem, cache);
                        }
                        LinkView.nativeAdd(derivedWordModelsNativeLinkViewPtr, cacheItemIndexderivedWordModels);
                    }
                }
                LinkView.nativeClose(derivedWordModelsNativeLinkViewPtr);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the link list down to maxDepth. An
     * object past maxDepth, or a null one, yields null. At exactly maxDepth the scalar fields are
     * copied and derivedWordModels is set to null. Example: maxDepth 0 gives a root with all
     * scalar fields and a null list, and maxDepth 1 also copies the list's items at depth 1.
     */
    public static com.torberen.volt.volt.model.RootModel createDetachedCopy(com.torberen.volt.volt.model.RootModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry records the unmanaged copy and the shallowest depth at which it was
        // built, so shared or cyclic references reuse one copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.torberen.volt.volt.model.RootModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.torberen.volt.volt.model.RootModel)cachedObject.object;
            } else {
                // The object was first copied deeper, with fewer levels left, so the same instance
                // is refilled from here; for example, first met at depth 2 with maxDepth 2, then
                // at depth 1, it now gets its list filled.
                unmanagedObject = (com.torberen.volt.volt.model.RootModel)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new com.torberen.volt.volt.model.RootModel();
            // The new copy is cached before its fields and children are filled, so a cycle back to
            // this object returns this instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RootModelRealmProxyInterface) unmanagedObject).realmSet$id(((RootModelRealmProxyInterface) realmObject).realmGet$id());
        ((RootModelRealmProxyInterface) unmanagedObject).realmSet$root_sequece_id(((RootModelRealmProxyInterface) realmObject).realmGet$root_sequece_id());
        ((RootModelRealmProxyInterface) unmanagedObject).realmSet$mWord(((RootModelRealmProxyInterface) realmObject).realmGet$mWord());
        ((RootModelRealmProxyInterface) unmanagedObject).realmSet$mMeaning(((RootModelRealmProxyInterface) realmObject).realmGet$mMeaning());
        ((RootModelRealmProxyInterface) unmanagedObject).realmSet$index(((RootModelRealmProxyInterface) realmObject).realmGet$index());
        ((RootModelRealmProxyInterface) unmanagedObject).realmSet$dataType(((RootModelRealmProxyInterface) realmObject).realmGet$dataType());
        ((RootModelRealmProxyInterface) unmanagedObject).realmSet$pronunciation(((RootModelRealmProxyInterface) realmObject).realmGet$pronunciation());
        ((RootModelRealmProxyInterface) unmanagedObject).realmSet$memoryKey(((RootModelRealmProxyInterface) realmObject).realmGet$memoryKey());
        ((RootModelRealmProxyInterface) unmanagedObject).realmSet$synonyms(((RootModelRealmProxyInterface) realmObject).realmGet$synonyms());
        ((RootModelRealmProxyInterface) unmanagedObject).realmSet$antonyms(((RootModelRealmProxyInterface) realmObject).realmGet$antonyms());
        ((RootModelRealmProxyInterface) unmanagedObject).realmSet$usage(((RootModelRealmProxyInterface) realmObject).realmGet$usage());
        ((RootModelRealmProxyInterface) unmanagedObject).realmSet$image(((RootModelRealmProxyInterface) realmObject).realmGet$image());
        ((RootModelRealmProxyInterface) unmanagedObject).realmSet$fav(((RootModelRealmProxyInterface) realmObject).realmGet$fav());
        ((RootModelRealmProxyInterface) unmanagedObject).realmSet$modified_time(((RootModelRealmProxyInterface) realmObject).realmGet$modified_time());
        ((RootModelRealmProxyInterface) unmanagedObject).realmSet$deleted(((RootModelRealmProxyInterface) realmObject).realmGet$deleted());
        ((RootModelRealmProxyInterface) unmanagedObject).realmSet$audio_url(((RootModelRealmProxyInterface) realmObject).realmGet$audio_url());
        ((RootModelRealmProxyInterface) unmanagedObject).realmSet$word_type(((RootModelRealmProxyInterface) realmObject).realmGet$word_type());
        ((RootModelRealmProxyInterface) unmanagedObject).realmSet$single_root_words(((RootModelRealmProxyInterface) realmObject).realmGet$single_root_words());
        // At the depth limit the list is not followed and is set to null, which tells a truncated
        // list apart from an empty one.
        if (currentDepth == maxDepth) {
            ((RootModelRealmProxyInterface) unmanagedObject).realmSet$derivedWordModels(null);
        } else {
            RealmList<com.torberen.volt.volt.model.DerivedWordModel> managedderivedWordModelsList = ((RootModelRealmProxyInterface) realmObject).realmGet$derivedWordModels();
            // A fresh unmanaged RealmList is set on the copy first and then filled, so the copy
            // holds a plain list rather than one backed by the database.
            RealmList<com.torberen.volt.volt.model.DerivedWordModel> unmanagedderivedWordModelsList = new RealmList<com.torberen.volt.volt.model.DerivedWordModel>();
            ((RootModelRealmProxyInterface) unmanagedObject).realmSet$derivedWordModels(unmanagedderivedWordModelsList);
            // Children are copied one level deeper, so the depth check at the top of the
            // DerivedWordModel copy stops the recursion at maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedderivedWordModelsList.size();
            for (int i = 0; i < size; i++) {
                com.torberen.volt.volt.model.DerivedWordModel item = io.realm.DerivedWordModelRealmProxy.createDetachedCopy(managedderivedWordModelsList.get(i), nextDepth, maxDepth, cache);
                unmanagedderivedWordModelsList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with values from newObject and returns the managed
     * object. Every field except id is copied, since id is the key the row was found by, and the
     * link list is cleared and rebuilt with each child copied or updated through the shared cache.
     */
    static com.torberen.volt.volt.model.RootModel update(Realm realm, com.torberen.volt.volt.model.RootModel realmObject, com.torberen.volt.volt.model.RootModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RootModelRealmProxyInterface) realmObject).realmSet$root_sequece_id(((RootModelRealmProxyInterface) newObject).realmGet$root_sequece_id());
        ((RootModelRealmProxyInterface) realmObject).realmSet$mWord(((RootModelRealmProxyInterface) newObject).realmGet$mWord());
        ((RootModelRealmProxyInterface) realmObject).realmSet$mMeaning(((RootModelRealmProxyInterface) newObject).realmGet$mMeaning());
        ((RootModelRealmProxyInterface) realmObject).realmSet$index(((RootModelRealmProxyInterface) newObject).realmGet$index());
        ((RootModelRealmProxyInterface) realmObject).realmSet$dataType(((RootModelRealmProxyInterface) newObject).realmGet$dataType());
        ((RootModelRealmProxyInterface) realmObject).realmSet$pronunciation(((RootModelRealmProxyInterface) newObject).realmGet$pronunciation());
        ((RootModelRealmProxyInterface) realmObject).realmSet$memoryKey(((RootModelRealmProxyInterface) newObject).realmGet$memoryKey());
        ((RootModelRealmProxyInterface) realmObject).realmSet$synonyms(((RootModelRealmProxyInterface) newObject).realmGet$synonyms());
        ((RootModelRealmProxyInterface) realmObject).realmSet$antonyms(((RootModelRealmProxyInterface) newObject).realmGet$antonyms());
        ((RootModelRealmProxyInterface) realmObject).realmSet$usage(((RootModelRealmProxyInterface) newObject).realmGet$usage());
        ((RootModelRealmProxyInterface) realmObject).realmSet$image(((RootModelRealmProxyInterface) newObject).realmGet$image());
        ((RootModelRealmProxyInterface) realmObject).realmSet$fav(((RootModelRealmProxyInterface) newObject).realmGet$fav());
        ((RootModelRealmProxyInterface) realmObject).realmSet$modified_time(((RootModelRealmProxyInterface) newObject).realmGet$modified_time());
        ((RootModelRealmProxyInterface) realmObject).realmSet$deleted(((RootModelRealmProxyInterface) newObject).realmGet$deleted());
        ((RootModelRealmProxyInterface) realmObject).realmSet$audio_url(((RootModelRealmProxyInterface) newObject).realmGet$audio_url());
        ((RootModelRealmProxyInterface) realmObject).realmSet$word_type(((RootModelRealmProxyInterface) newObject).realmGet$word_type());
        ((RootModelRealmProxyInterface) realmObject).realmSet$single_root_words(((RootModelRealmProxyInterface) newObject).realmGet$single_root_words());
        RealmList<com.torberen.volt.volt.model.DerivedWordModel> derivedWordModelsList = ((RootModelRealmProxyInterface) newObject).realmGet$derivedWordModels();
        RealmList<com.torberen.volt.volt.model.DerivedWordModel> derivedWordModelsRealmList = ((RootModelRealmProxyInterface) realmObject).realmGet$derivedWordModels();
        // The managed list is cleared even when the source list is null, so a null source leaves
        // the row with no links.
        derivedWordModelsRealmList.clear();
        if (derivedWordModelsList != null) {
            for (int i = 0; i < derivedWordModelsList.size(); i++) {
                com.torberen.volt.volt.model.DerivedWordModel derivedWordModelsItem = derivedWordModelsList.get(i);
                com.torberen.volt.volt.model.DerivedWordModel cachederivedWordModels = (com.torberen.volt.volt.model.DerivedWordModel) cache.get(derivedWordModelsItem);
                if (cachederivedWordModels != null) {
                    derivedWordModelsRealmList.add(cachederivedWordModels);
                } else {
                    // Children are always copied with update true here, since this method only
                    // runs in update mode, so a child with an existing key updates its row.
                    derivedWordModelsRealmList.add(io.realm.DerivedWordModelRealmProxy.copyOrUpdate(realm, derivedWordModelsList.get(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Lists each field in column order as {name:value} pairs inside "RootModel = [...]", printing
     * "null" for null values and only the size for the link list. Example: RootModel =
     * [{id:1},{root_sequece_id:2},{mWord:null},...,{derivedWordModels:RealmList<DerivedWordModel>[3]}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as a deleted row or one in a closed Realm, returns a fixed
        // string instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RootModel = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{root_sequece_id:");
        stringBuilder.append(realmGet$root_sequece_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mWord:");
        stringBuilder.append(realmGet$mWord() != null ? realmGet$mWord() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mMeaning:");
        stringBuilder.append(realmGet$mMeaning() != null ? realmGet$mMeaning() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataType:");
        stringBuilder.append(realmGet$dataType() != null ? realmGet$dataType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pronunciation:");
        stringBuilder.append(realmGet$pronunciation() != null ? realmGet$pronunciation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memoryKey:");
        stringBuilder.append(realmGet$memoryKey() != null ? realmGet$memoryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{synonyms:");
        stringBuilder.append(realmGet$synonyms() != null ? realmGet$synonyms() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{antonyms:");
        stringBuilder.append(realmGet$antonyms() != null ? realmGet$antonyms() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usage:");
        stringBuilder.append(realmGet$usage() != null ? realmGet$usage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fav:");
        stringBuilder.append(realmGet$fav() != null ? realmGet$fav() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modified_time:");
        stringBuilder.append(realmGet$modified_time() != null ? realmGet$modified_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted() != null ? realmGet$deleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{audio_url:");
        stringBuilder.append(realmGet$audio_url() != null ? realmGet$audio_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{word_type:");
        stringBuilder.append(realmGet$word_type() != null ? realmGet$word_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{single_root_words:");
        stringBuilder.append(realmGet$single_root_words() != null ? realmGet$single_root_words() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{derivedWordModels:");
        // Only the list size is printed, so toString does not walk into linked DerivedWordModel
        // objects.
        stringBuilder.append("RealmList<DerivedWordModel>[").append(realmGet$derivedWordModels().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Exposes the proxy's Realm and row binding to the static helpers, which use it to get the
        // row index and owning Realm.
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its field values: Realm path, table name and row index. Two
     * proxies for the same row therefore hash the same, consistent with equals below.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Seed 17 with multiplier 31 combines the three parts in order; a null path or table name
        // adds 0 for that part.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high half into its low half; for
        // row 5 the high half is 0, so it adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row: same Realm
     * path, same table name and same row index. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so only another RootModelRealmProxy can be
        // equal, never an unmanaged RootModel with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        RootModelRealmProxy aRootModel = (RootModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRootModel.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: equal when both are null or both are equal strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRootModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table matching, the row index alone decides whether both proxies refer to
        // the same row.
        if (proxyState.getRow$realm().getIndex() != aRootModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
