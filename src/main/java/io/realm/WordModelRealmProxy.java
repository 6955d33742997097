/*
 * Maps the WordModel entity onto a Realm table named "class_WordModel". Each proxy instance holds
 * a ProxyState (a Realm plus one row), and every realmGet$/realmSet$ accessor first checks that
 * Realm and then reads or writes one column, using indices cached in WordModelColumnInfo. Static
 * helpers create the table (initTable) or check an existing file's eighteen columns
 * (validateTable, which also builds the shared index cache). Data enters from JSON objects, JSON
 * streams and unmanaged instances through the copy, insert and insertOrUpdate paths, all keyed on
 * the integer id primary key, with a cache map so each source object is written once per call.
 * createDetachedCopy turns a managed object back into a plain WordModel.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torberen.volt.volt.model.WordModel;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances are managed objects: once a Realm and a row are attached to proxyState, the overridden
 * accessors bypass WordModel's own fields and read and write the database row. The static methods
 * below need no instance and are called with a Realm, a transaction, JSON, or model objects.
 */
public class WordModelRealmProxy extends WordModel
    implements RealmObjectProxy, WordModelRealmProxyInterface {

    /**
     * Holds the column number of every WordModel field in the table, resolved once when the schema
     * is validated, so each accessor addresses its column by a long index instead of looking up a
     * name on every call. The same instance is passed to every proxy built for this table and is
     * read-only after construction.
     */
    static final class WordModelColumnInfo extends ColumnInfo {

        /**
         * Each index is the column position used by the row getters and setters and by the native
         * Table setters in insert and insertOrUpdate. Because they come from the table itself,
         * they stay correct even if the file's columns are in a different order than initTable
         * would create them.
         */
        public final long idIndex;
        public final long sequenceIdIndex;
        public final long wordIndex;
        public final long pronunciationIndex;
        public final long meaningIndex;
        public final long memoryKeyIndex;
        public final long synonymsIndex;
        public final long antonymsIndex;
        public final long usageIndex;
        public final long imageIndex;
        public final long favIndex;
        public final long modified_timeIndex;
        public final long deletedIndex;
        public final long audio_urlIndex;
        public final long isFalseIndex;
        public final long isCreditedIndex;
        public final long isCatWordIndex;
        public final long hindi_meaningIndex;

        /**
         * Takes the Realm file path and the table. Each getValidColumnIndex call is given the file
         * path, the table, the class name and the field name, so any error it raises can name the
         * file and field involved.
         */
        WordModelColumnInfo(String path, Table table) {
            // The initial capacity of 18 equals the number of fields registered below, so the map
            // is sized for one entry per column.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(18);
            // Each field is resolved by name, not by position. The order of these statements
            // therefore has no effect on the resulting indices; it only mirrors the column order
            // used in initTable and FIELD_NAMES.
            this.idIndex = getValidColumnIndex(path, table, "WordModel", "id");
            indicesMap.put("id", this.idIndex);

            this.sequenceIdIndex = getValidColumnIndex(path, table, "WordModel", "sequenceId");
            indicesMap.put("sequenceId", this.sequenceIdIndex);

            this.wordIndex = getValidColumnIndex(path, table, "WordModel", "word");
            indicesMap.put("word", this.wordIndex);

            this.pronunciationIndex = getValidColumnIndex(path, table, "WordModel", "pronunciation");
            indicesMap.put("pronunciation", this.pronunciationIndex);

            this.meaningIndex = getValidColumnIndex(path, table, "WordModel", "meaning");
            indicesMap.put("meaning", this.meaningIndex);

            this.memoryKeyIndex = getValidColumnIndex(path, table, "WordModel", "memoryKey");
            indicesMap.put("memoryKey", this.memoryKeyIndex);

            this.synonymsIndex = getValidColumnIndex(path, table, "WordModel", "synonyms");
            indicesMap.put("synonyms", this.synonymsIndex);

            this.antonymsIndex = getValidColumnIndex(path, table, "WordModel", "antonyms");
            indicesMap.put("antonyms", this.antonymsIndex);

            this.usageIndex = getValidColumnIndex(path, table, "WordModel", "usage");
            indicesMap.put("usage", this.usageIndex);

            this.imageIndex = getValidColumnIndex(path, table, "WordModel", "image");
            indicesMap.put("image", this.imageIndex);

            this.favIndex = getValidColumnIndex(path, table, "WordModel", "fav");
            indicesMap.put("fav", this.favIndex);

            this.modified_timeIndex = getValidColumnIndex(path, table, "WordModel", "modified_time");
            indicesMap.put("modified_time", this.modified_timeIndex);

            this.deletedIndex = getValidColumnIndex(path, table, "WordModel", "deleted");
            indicesMap.put("deleted", this.deletedIndex);

            this.audio_urlIndex = getValidColumnIndex(path, table, "WordModel", "audio_url");
            indicesMap.put("audio_url", this.audio_urlIndex);

            this.isFalseIndex = getValidColumnIndex(path, table, "WordModel", "isFalse");
            indicesMap.put("isFalse", this.isFalseIndex);

            this.isCreditedIndex = getValidColumnIndex(path, table, "WordModel", "isCredited");
            indicesMap.put("isCredited", this.isCreditedIndex);

            this.isCatWordIndex = getValidColumnIndex(path, table, "WordModel", "isCatWord");
            indicesMap.put("isCatWord", this.isCatWordIndex);

            this.hindi_meaningIndex = getValidColumnIndex(path, table, "WordModel", "hindi_meaning");
            indicesMap.put("hindi_meaning", this.hindi_meaningIndex);

            // Publishes the name-to-index map to ColumnInfo once every field has been resolved, so
            // lookups by field name see all eighteen entries together.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared index cache for this table, supplied by the constructor. The constructor's cast means
     * it must be a WordModelColumnInfo, or construction fails with ClassCastException.
     */
    private final WordModelColumnInfo columnInfo;
    /**
     * Holds the Realm and row this proxy is bound to. Both are set after construction (see
     * createOrUpdateUsingJsonObject and copyOrUpdate), so no accessor may be called until
     * setRealm$realm and setRow$realm have both run.
     */
    private final ProxyState<WordModel> proxyState;
    /**
     * Field names in declaration order, wrapped unmodifiable in the static block so callers of
     * getFieldNames cannot change the list shared by every caller.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Built in a mutable list first and frozen at the end of the block. The eighteen names
        // match the eighteen columns that initTable adds and validateTable counts.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("sequenceId");
        fieldNames.add("word");
        fieldNames.add("pronunciation");
        fieldNames.add("meaning");
        fieldNames.add("memoryKey");
        fieldNames.add("synonyms");
        fieldNames.add("antonyms");
        fieldNames.add("usage");
        fieldNames.add("image");
        fieldNames.add("fav");
        fieldNames.add("modified_time");
        fieldNames.add("deleted");
        fieldNames.add("audio_url");
        fieldNames.add("isFalse");
        fieldNames.add("isCredited");
        fieldNames.add("isCatWord");
        fieldNames.add("hindi_meaning");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private: proxies are built by code in this package, which passes the column info
     * from the Realm schema. The new ProxyState starts with no Realm or row attached.
     */
    WordModelRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (WordModelColumnInfo) columnInfo;
        this.proxyState = new ProxyState<WordModel>(WordModel.class, this);
    }

    /**
     * The id column stores a 64-bit integer; getLong reads it and the (int) cast keeps its low 32
     * bits, so the value round-trips exactly for anything that was written through the int setter
     * below.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Validity is checked before the row is touched, so a Realm that can no longer be used
        // fails with Realm's own error rather than inside the row read.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Writes the primary-key column directly. This setter does not check uniqueness; the lookups
     * in copyOrUpdate and the insert methods are where ids are matched against existing rows.
     */
    public void realmSet$id(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    /**
     * sequenceId is stored like id, as a non-nullable integer column, and is narrowed from long to
     * int on read in the same way.
     */
    @SuppressWarnings("cast")
    public int realmGet$sequenceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sequenceIdIndex);
    }

    public void realmSet$sequenceId(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sequenceIdIndex, value);
    }

    /**
     * getString returns the stored text, or null for a null cell; every string column is created
     * nullable in initTable and must be nullable to pass validateTable.
     */
    @SuppressWarnings("cast")
    public String realmGet$word() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.wordIndex);
    }

    /**
     * A null value is routed to setNull instead of setString, so clearing a field takes a separate
     * call. With "word" = null the row's word cell becomes null, and the getter then returns null.
     */
    public void realmSet$word(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wordIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.wordIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$pronunciation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pronunciationIndex);
    }

    /**
     * Same null handling as word: null clears the cell, anything else is stored as given.
     */
    public void realmSet$pronunciation(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pronunciationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pronunciationIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$meaning() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.meaningIndex);
    }

    public void realmSet$meaning(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.meaningIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.meaningIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$memoryKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.memoryKeyIndex);
    }

    public void realmSet$memoryKey(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.memoryKeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.memoryKeyIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$synonyms() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.synonymsIndex);
    }

    public void realmSet$synonyms(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.synonymsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.synonymsIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$antonyms() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.antonymsIndex);
    }

    public void realmSet$antonyms(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.antonymsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.antonymsIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$usage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.usageIndex);
    }

    public void realmSet$usage(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.usageIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageIndex);
    }

    public void realmSet$image(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$fav() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.favIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.favIndex);
    }

    /**
     * Unboxing with (boolean) happens only after the null check, so passing null clears the cell
     * instead of throwing NullPointerException.
     */
    public void realmSet$fav(Boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.favIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.favIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public Long realmGet$modified_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.modified_timeIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.modified_timeIndex);
    }

    /**
     * A null Long clears the cell; any other value, for example 1000L, is unboxed and stored with
     * setLong.
     */
    public void realmSet$modified_time(Long value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modified_timeIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.modified_timeIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.deletedIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    public void realmSet$deleted(Boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deletedIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$audio_url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.audio_urlIndex);
    }

    public void realmSet$audio_url(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.audio_urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.audio_urlIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$isFalse() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isFalseIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFalseIndex);
    }

    public void realmSet$isFalse(Boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isFalseIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isFalseIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isCredited() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCreditedIndex);
    }

    /**
     * Takes a primitive, so a null can never reach this column through this setter.
     */
    public void realmSet$isCredited(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCreditedIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isCatWord() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCatWordIndex);
    }

    public void realmSet$isCatWord(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCatWordIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$hindi_meaning() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hindi_meaningIndex);
    }

    public void realmSet$hindi_meaning(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hindi_meaningIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hindi_meaningIndex, (String) value);
    }

    /**
     * Creates the WordModel table with its schema when it does not exist yet, and otherwise
     * returns the existing table unchanged. For a new table, the order of addColumn calls fixes
     * the column positions 0 to 17.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_WordModel")) {
            // hasTable has just reported the table absent, so this getTable call yields the new
            // empty table that the columns are then added to.
            Table table = transaction.getTable("class_WordModel");
            // id and sequenceId are NOT_NULLABLE because the model fields are primitive ints; the
            // boxed fields fav, modified_time, deleted and isFalse, and all string fields, are
            // NULLABLE.
            table.addColumn(RealmFieldType.INTEGER, "id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "sequenceId", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "word", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "pronunciation", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "meaning", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "memoryKey", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "synonyms", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "antonyms", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "usage", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "image", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "fav", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "modified_time", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "deleted", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "audio_url", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "isFalse", Table.NULLABLE);
            // isCredited and isCatWord are primitive booleans, so their columns are NOT_NULLABLE,
            // matching validateTable's requirement that they reject nulls.
            table.addColumn(RealmFieldType.BOOLEAN, "isCredited", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "isCatWord", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "hindi_meaning", Table.NULLABLE);
            // The search index is added to id before setPrimaryKey. validateTable later requires
            // both the primary key and the search index on id, so dropping either line would make
            // a freshly created file fail validation.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        // No schema check happens on this path; an existing table is returned as it is, and
        // validateTable is what confirms that its columns match.
        return transaction.getTable("class_WordModel");
    }

    /**
     * Verifies that an existing table matches the WordModel schema and returns the column index
     * cache used by every proxy. Checks run in a fixed order: table exists, exactly 18 columns,
     * then for each field its presence, its type and its nullability, plus primary key and index
     * on id. The first mismatch throws, usually RealmMigrationNeededException with the file path.
     */
    public static WordModelColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_WordModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'WordModel' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_WordModel");
        // The column count must be exactly 18; an extra column fails here just as a missing one
        // does, before any field name is examined.
        if (table.getColumnCount() != 18) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 18 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map over columns 0 to 17. This is safe because the count check
        // above guarantees exactly that many columns.
        for (long i = 0; i < 18; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The index cache is built before the per-field checks because the nullability checks
        // below read column positions from it.
        final WordModelColumnInfo columnInfo = new WordModelColumnInfo(transaction.getPath(), table);

        // Presence is tested first, so a missing column produces the missing-field message instead
        // of a type message about a null map entry.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // A nullable id column is accepted only while it holds no null values. If findFirstNull
        // finds a row with null id, the error is IllegalStateException rather than a migration
        // exception.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // The table's primary key must be the id column; a key on any other column, or no key,
        // fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // The search index on id is checked separately from the primary key, so a file with the
        // key but no index still fails.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("sequenceId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sequenceId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sequenceId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'sequenceId' in existing Realm file.");
        }
        // sequenceId backs a primitive int, so its column must reject nulls; a nullable sequenceId
        // column fails validation.
        if (table.isColumnNullable(columnInfo.sequenceIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sequenceId' does support null values in the existing Realm file. Use corresponding boxed type for field 'sequenceId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("word")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'word' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("word") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'word' in existing Realm file.");
        }
        // String columns must accept nulls, matching the setters, which write setNull for null
        // values. A non-nullable word column fails here.
        if (!table.isColumnNullable(columnInfo.wordIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'word' is required. Either set @Required to field 'word' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("meaning")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'meaning' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("meaning") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'meaning' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.meaningIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'meaning' is required. Either set @Required to field 'meaning' or migrate using RealmObjectSchema.setNullable().");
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
        // Boxed Boolean fields must accept nulls because their getters and setters pass null
        // straight through to the cell; a non-nullable fav column is rejected.
        if (!table.isColumnNullable(columnInfo.favIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'fav' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'fav' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("modified_time")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'modified_time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // modified_time must be an INTEGER column; the message names 'Long' because that is the
        // model's field type over that column.
        if (columnTypes.get("modified_time") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Long' for field 'modified_time' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.modified_timeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'modified_time' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'modified_time' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("deleted")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'deleted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deleted") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Boolean' for field 'deleted' in existing Realm file.");
        }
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
        if (!columnTypes.containsKey("isFalse")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isFalse' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isFalse") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Boolean' for field 'isFalse' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isFalseIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isFalse' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isFalse' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isCredited")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isCredited' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isCredited") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'isCredited' in existing Realm file.");
        }
        // The reverse rule from fav: isCredited backs a primitive boolean, so a nullable column is
        // rejected.
        if (table.isColumnNullable(columnInfo.isCreditedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isCredited' does support null values in the existing Realm file. Use corresponding boxed type for field 'isCredited' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isCatWord")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isCatWord' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isCatWord") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'isCatWord' in existing Realm file.");
        }
        // isCatWord uses the same non-nullable rule as isCredited.
        if (table.isColumnNullable(columnInfo.isCatWordIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isCatWord' does support null values in the existing Realm file. Use corresponding boxed type for field 'isCatWord' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hindi_meaning")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'hindi_meaning' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hindi_meaning") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'hindi_meaning' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.hindi_meaningIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'hindi_meaning' is required. Either set @Required to field 'hindi_meaning' or migrate using RealmObjectSchema.setNullable().");
        }
        // Returned only after every field has passed. The caller gets the same indices that the
        // constructor resolved before the checks.
        return columnInfo;
    }

    /**
     * Internal table names carry the "class_" prefix; this string must stay in step with the name
     * used in initTable and validateTable.
     */
    public static String getTableName() {
        return "class_WordModel";
    }

    /**
     * Returns the shared unmodifiable list, the same instance on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates one managed WordModel from a JSONObject. With update true, an existing row
     * whose id matches the JSON id is reused; otherwise a new object is created. Only keys present
     * in the JSON are applied: absent keys leave the row as it was, and an explicit JSON null
     * clears a nullable field but throws IllegalArgumentException for id, sequenceId, isCredited
     * or isCatWord.
     */
    @SuppressWarnings("cast")
    public static WordModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        WordModel obj = null;
        if (update) {
            Table table = realm.getTable(WordModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // In org.json, isNull is true both for a missing key and for an explicit JSON null, so
            // either case skips the lookup and leaves rowIndex at NO_MATCH.
            if (!json.isNull("id")) {
                // findFirstLong searches the primary-key column; for JSON {"id": 7} it returns the
                // index of the row with id 7, or NO_MATCH when there is none.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy is assembled by hand: it gets the schema's column info, then the
                // Realm, then the row at the found index, so its accessors write straight into
                // that existing row.
                obj = new WordModelRealmProxy(realm.schema.getColumnInfo(WordModel.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or no matching row exists. The choice of createObject
        // overload depends on whether "id" is absent, null, or a value.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // For an explicit JSON null id, null is passed as the primary-key value. The
                    // id check further down then throws for the same JSON, so this path never
                    // returns an object.
                    obj = (WordModelRealmProxy) realm.createObject(WordModel.class, null);
                } else {
                    // A present id is passed to createObject as the primary-key value, so the new
                    // row starts with that id.
                    obj = (WordModelRealmProxy) realm.createObject(WordModel.class, json.getInt("id"));
                }
            } else {
                // With no "id" key at all, the object is created without a primary-key argument,
                // and the id field is not touched by the code below.
                obj = (WordModelRealmProxy) realm.createObject(WordModel.class);
            }
        }
        // The id is written again even when it was already used to find or create the row. For an
        // updated row the value is identical, since that row was found by this id.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((WordModelRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        // sequenceId cannot be null; a present non-null value is read with getInt.
        if (json.has("sequenceId")) {
            if (json.isNull("sequenceId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sequenceId' to null.");
            } else {
                ((WordModelRealmProxyInterface) obj).realmSet$sequenceId((int) json.getInt("sequenceId"));
            }
        }
        // For nullable strings, {"word": null} clears the cell, {"word": "x"} stores "x", and a
        // missing "word" key leaves the current value.
        if (json.has("word")) {
            if (json.isNull("word")) {
                ((WordModelRealmProxyInterface) obj).realmSet$word(null);
            } else {
                ((WordModelRealmProxyInterface) obj).realmSet$word((String) json.getString("word"));
            }
        }
        // pronunciation follows the same present, null or value rule as word.
        if (json.has("pronunciation")) {
            if (json.isNull("pronunciation")) {
                ((WordModelRealmProxyInterface) obj).realmSet$pronunciation(null);
            } else {
                ((WordModelRealmProxyInterface) obj).realmSet$pronunciation((String) json.getString("pronunciation"));
            }
        }
        // meaning: a JSON null clears the field; a missing key leaves it unchanged.
        if (json.has("meaning")) {
            if (json.isNull("meaning")) {
                ((WordModelRealmProxyInterface) obj).realmSet$meaning(null);
            } else {
                ((WordModelRealmProxyInterface) obj).realmSet$meaning((String) json.getString("meaning"));
            }
        }
        // memoryKey is applied only when the key is present, like the other string fields.
        if (json.has("memoryKey")) {
            if (json.isNull("memoryKey")) {
                ((WordModelRealmProxyInterface) obj).realmSet$memoryKey(null);
            } else {
                ((WordModelRealmProxyInterface) obj).realmSet$memoryKey((String) json.getString("memoryKey"));
            }
        }
        // synonyms is read with getString as a single string value.
        if (json.has("synonyms")) {
            if (json.isNull("synonyms")) {
                ((WordModelRealmProxyInterface) obj).realmSet$synonyms(null);
            } else {
                ((WordModelRealmProxyInterface) obj).realmSet$synonyms((String) json.getString("synonyms"));
            }
        }
        // antonyms is handled the same way as synonyms.
        if (json.has("antonyms")) {
            if (json.isNull("antonyms")) {
                ((WordModelRealmProxyInterface) obj).realmSet$antonyms(null);
            } else {
                ((WordModelRealmProxyInterface) obj).realmSet$antonyms((String) json.getString("antonyms"));
            }
        }
        // usage uses the same nullable-string rule.
        if (json.has("usage")) {
            if (json.isNull("usage")) {
                ((WordModelRealmProxyInterface) obj).realmSet$usage(null);
            } else {
                ((WordModelRealmProxyInterface) obj).realmSet$usage((String) json.getString("usage"));
            }
        }
        // image is stored as the string found in the JSON.
        if (json.has("image")) {
            if (json.isNull("image")) {
                ((WordModelRealmProxyInterface) obj).realmSet$image(null);
            } else {
                ((WordModelRealmProxyInterface) obj).realmSet$image((String) json.getString("image"));
            }
        }
        // fav accepts JSON null, which clears it; otherwise getBoolean supplies the value.
        if (json.has("fav")) {
            if (json.isNull("fav")) {
                ((WordModelRealmProxyInterface) obj).realmSet$fav(null);
            } else {
                ((WordModelRealmProxyInterface) obj).realmSet$fav((boolean) json.getBoolean("fav"));
            }
        }
        // modified_time is read with getLong, so values beyond int range are kept in full.
        if (json.has("modified_time")) {
            if (json.isNull("modified_time")) {
                ((WordModelRealmProxyInterface) obj).realmSet$modified_time(null);
            } else {
                ((WordModelRealmProxyInterface) obj).realmSet$modified_time((long) json.getLong("modified_time"));
            }
        }
        // deleted is a nullable Boolean: JSON null clears it.
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                ((WordModelRealmProxyInterface) obj).realmSet$deleted(null);
            } else {
                ((WordModelRealmProxyInterface) obj).realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        // audio_url is stored as given.
        if (json.has("audio_url")) {
            if (json.isNull("audio_url")) {
                ((WordModelRealmProxyInterface) obj).realmSet$audio_url(null);
            } else {
                ((WordModelRealmProxyInterface) obj).realmSet$audio_url((String) json.getString("audio_url"));
            }
        }
        // isFalse: JSON null clears it; otherwise getBoolean supplies the value.
        if (json.has("isFalse")) {
            if (json.isNull("isFalse")) {
                ((WordModelRealmProxyInterface) obj).realmSet$isFalse(null);
            } else {
                ((WordModelRealmProxyInterface) obj).realmSet$isFalse((boolean) json.getBoolean("isFalse"));
            }
        }
        // isCredited has no null state; a JSON null throws after any earlier fields in this method
        // have already been written.
        if (json.has("isCredited")) {
            if (json.isNull("isCredited")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCredited' to null.");
            } else {
                ((WordModelRealmProxyInterface) obj).realmSet$isCredited((boolean) json.getBoolean("isCredited"));
            }
        }
        // isCatWord follows isCredited: null is rejected.
        if (json.has("isCatWord")) {
            if (json.isNull("isCatWord")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCatWord' to null.");
            } else {
                ((WordModelRealmProxyInterface) obj).realmSet$isCatWord((boolean) json.getBoolean("isCatWord"));
            }
        }
        // hindi_meaning is the last field applied; it is nullable.
        if (json.has("hindi_meaning")) {
            if (json.isNull("hindi_meaning")) {
                ((WordModelRealmProxyInterface) obj).realmSet$hindi_meaning(null);
            } else {
                ((WordModelRealmProxyInterface) obj).realmSet$hindi_meaning((String) json.getString("hindi_meaning"));
            }
        }
        // The returned object is managed by realm whichever branch produced it.
        return obj;
    }

    /**
     * Reads one JSON object from a streaming JsonReader into a new managed WordModel. Fields are
     * applied in the order they appear in the stream, unknown names are skipped, and a null for a
     * non-nullable field throws after its token has been consumed. No lookup by id is done, so
     * this path only creates.
     */
    @SuppressWarnings("cast")
    public static WordModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is created before the stream is read and without a primary-key argument; an
        // "id" in the stream is applied afterwards through realmSet$id.
        WordModel obj = realm.createObject(WordModel.class);
        reader.beginObject();
        // Loops over name/value pairs until the end of the current object. Each branch must
        // consume exactly one value so the next nextName call lines up with the stream.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is positioned just
                    // past it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((WordModelRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("sequenceId")) {
                // sequenceId rejects null in the same way as id.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sequenceId' to null.");
                } else {
                    ((WordModelRealmProxyInterface) obj).realmSet$sequenceId((int) reader.nextInt());
                }
            } else if (name.equals("word")) {
                // For nullable strings the null token is skipped and the cell is cleared;
                // otherwise nextString consumes the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WordModelRealmProxyInterface) obj).realmSet$word(null);
                } else {
                    ((WordModelRealmProxyInterface) obj).realmSet$word((String) reader.nextString());
                }
            } else if (name.equals("pronunciation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WordModelRealmProxyInterface) obj).realmSet$pronunciation(null);
                } else {
                    ((WordModelRealmProxyInterface) obj).realmSet$pronunciation((String) reader.nextString());
                }
            } else if (name.equals("meaning")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WordModelRealmProxyInterface) obj).realmSet$meaning(null);
                } else {
                    ((WordModelRealmProxyInterface) obj).realmSet$meaning((String) reader.nextString());
                }
            } else if (name.equals("memoryKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WordModelRealmProxyInterface) obj).realmSet$memoryKey(null);
                } else {
                    ((WordModelRealmProxyInterface) obj).realmSet$memoryKey((String) reader.nextString());
                }
            } else if (name.equals("synonyms")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WordModelRealmProxyInterface) obj).realmSet$synonyms(null);
                } else {
                    ((WordModelRealmProxyInterface) obj).realmSet$synonyms((String) reader.nextString());
                }
            } else if (name.equals("antonyms")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WordModelRealmProxyInterface) obj).realmSet$antonyms(null);
                } else {
                    ((WordModelRealmProxyInterface) obj).realmSet$antonyms((String) reader.nextString());
                }
            } else if (name.equals("usage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WordModelRealmProxyInterface) obj).realmSet$usage(null);
                } else {
                    ((WordModelRealmProxyInterface) obj).realmSet$usage((String) reader.nextString());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WordModelRealmProxyInterface) obj).realmSet$image(null);
                } else {
                    ((WordModelRealmProxyInterface) obj).realmSet$image((String) reader.nextString());
                }
            } else if (name.equals("fav")) {
                // Booleans are read with nextBoolean, which consumes one JSON true or false token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WordModelRealmProxyInterface) obj).realmSet$fav(null);
                } else {
                    ((WordModelRealmProxyInterface) obj).realmSet$fav((boolean) reader.nextBoolean());
                }
            } else if (name.equals("modified_time")) {
                // modified_time is read with nextLong, so it keeps full 64-bit values.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WordModelRealmProxyInterface) obj).realmSet$modified_time(null);
                } else {
                    ((WordModelRealmProxyInterface) obj).realmSet$modified_time((long) reader.nextLong());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WordModelRealmProxyInterface) obj).realmSet$deleted(null);
                } else {
                    ((WordModelRealmProxyInterface) obj).realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("audio_url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WordModelRealmProxyInterface) obj).realmSet$audio_url(null);
                } else {
                    ((WordModelRealmProxyInterface) obj).realmSet$audio_url((String) reader.nextString());
                }
            } else if (name.equals("isFalse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WordModelRealmProxyInterface) obj).realmSet$isFalse(null);
                } else {
                    ((WordModelRealmProxyInterface) obj).realmSet$isFalse((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isCredited")) {
                // isCredited cannot be null; the token is skipped and the call throws.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCredited' to null.");
                } else {
                    ((WordModelRealmProxyInterface) obj).realmSet$isCredited((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isCatWord")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCatWord' to null.");
                } else {
                    ((WordModelRealmProxyInterface) obj).realmSet$isCatWord((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hindi_meaning")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WordModelRealmProxyInterface) obj).realmSet$hindi_meaning(null);
                } else {
                    ((WordModelRealmProxyInterface) obj).realmSet$hindi_meaning((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped with skipValue, which consumes a whole value, including
                // nested objects or arrays, keeping the loop aligned.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the reader finishes positioned after this object.
        reader.endObject();
        return obj;
    }

    /**
     * Brings an object into realm. Objects of a Realm on another thread are rejected, objects
     * already in this Realm are returned as they are, and an object already handled in this call
     * returns its cached copy. With update, a row with the same id is overwritten through update;
     * otherwise copy makes a new row.
     */
    public static WordModel copyOrUpdate(Realm realm, WordModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source object whose Realm has a different threadId than realm causes
        // IllegalArgumentException before anything is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A source object already managed by a Realm with the same file path is returned
        // unchanged; no row is created or written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps source objects to their managed result, so an object reached twice in one
        // operation produces a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WordModel) cachedRealmObject;
        }
        WordModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(WordModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The source's id is used to look for an existing row in the primary-key column.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((WordModelRealmProxyInterface) object).realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                // For a match, a proxy over the existing row is built the same way as in
                // createOrUpdateUsingJsonObject.
                realmObject = new WordModelRealmProxy(realm.schema.getColumnInfo(WordModel.class));
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // Caching before update runs means any later reference to the same source within
                // this operation resolves to this proxy.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No row has this id, so the update path is abandoned and a new object is created
                // even though update was requested.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row for newObject and copies all eighteen fields into it. A source
     * already in the cache returns its existing copy instead.
     */
    public static WordModel copy(Realm realm, WordModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WordModel) cachedRealmObject;
        } else {
            // The source's id is passed as the primary-key value when the row is created.
            WordModel realmObject = realm.createObject(WordModel.class, ((WordModelRealmProxyInterface) newObject).realmGet$id());
            // The cache entry is added before the fields are copied, so the new object is already
            // registered while its values are being written.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((WordModelRealmProxyInterface) realmObject).realmSet$id(((WordModelRealmProxyInterface) newObject).realmGet$id());
            ((WordModelRealmProxyInterface) realmObject).realmSet$sequenceId(((WordModelRealmProxyInterface) newObject).realmGet$sequenceId());
            ((WordModelRealmProxyInterface) realmObject).realmSet$word(((WordModelRealmProxyInterface) newObject).realmGet$word());
            ((WordModelRealmProxyInterface) realmObject).realmSet$pronunciation(((WordModelRealmProxyInterface) newObject).realmGet$pronunciation());
            ((WordModelRealmProxyInterface) realmObject).realmSet$meaning(((WordModelRealmProxyInterface) newObject).realmGet$meaning());
            ((WordModelRealmProxyInterface) realmObject).realmSet$memoryKey(((WordModelRealmProxyInterface) newObject).realmGet$memoryKey());
            ((WordModelRealmProxyInterface) realmObject).realmSet$synonyms(((WordModelRealmProxyInterface) newObject).realmGet$synonyms());
            ((WordModelRealmProxyInterface) realmObject).realmSet$antonyms(((WordModelRealmProxyInterface) newObject).realmGet$antonyms());
            ((WordModelRealmProxyInterface) realmObject).realmSet$usage(((WordModelRealmProxyInterface) newObject).realmGet$usage());
            ((WordModelRealmProxyInterface) realmObject).realmSet$image(((WordModelRealmProxyInterface) newObject).realmGet$image());
            ((WordModelRealmProxyInterface) realmObject).realmSet$fav(((WordModelRealmProxyInterface) newObject).realmGet$fav());
            ((WordModelRealmProxyInterface) realmObject).realmSet$modified_time(((WordModelRealmProxyInterface) newObject).realmGet$modified_time());
            ((WordModelRealmProxyInterface) realmObject).realmSet$deleted(((WordModelRealmProxyInterface) newObject).realmGet$deleted());
            ((WordModelRealmProxyInterface) realmObject).realmSet$audio_url(((WordModelRealmProxyInterface) newObject).realmGet$audio_url());
            ((WordModelRealmProxyInterface) realmObject).realmSet$isFalse(((WordModelRealmProxyInterface) newObject).realmGet$isFalse());
            ((WordModelRealmProxyInterface) realmObject).realmSet$isCredited(((WordModelRealmProxyInterface) newObject).realmGet$isCredited());
            ((WordModelRealmProxyInterface) realmObject).realmSet$isCatWord(((WordModelRealmProxyInterface) newObject).realmGet$isCatWord());
            ((WordModelRealmProxyInterface) realmObject).realmSet$hindi_meaning(((WordModelRealmProxyInterface) newObject).realmGet$hindi_meaning());
            // The returned object is the managed proxy, not the source object.
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native calls, with no managed proxy built,
     * and returns its row index. An object already in this Realm just returns its row index. If a
     * row already has the same id, throwDuplicatePrimaryKeyException is called, so this method
     * never overwrites.
     */
    public static long insert(Realm realm, WordModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A same-Realm managed object already has a row, so its index is returned without any
            // writes.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(WordModel.class);
        // The native table pointer is fetched once and passed to every static Table setter below.
        long tableNativePtr = table.getNativeTablePointer();
        WordModelColumnInfo columnInfo = (WordModelColumnInfo) realm.schema.getColumnInfo(WordModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // The boxed id is both the search key and the value reported if a duplicate is found.
        Object primaryKeyValue = ((WordModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // Searches the primary-key column for the id; NO_MATCH means the id is free.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((WordModelRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Appends one empty row and takes its index as the target for all the writes below.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                // The primary key is written first, before any other column of the new row.
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((WordModelRealmProxyInterface) object).realmGet$id());
            }
        } else {
            // An existing row with this id triggers the duplicate-key exception, before the cache
            // entry and field writes below.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records which row this source object went to, so batch callers can skip it
        // next time.
        cache.put(object, rowIndex);
        // sequenceId is primitive and always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIdIndex, rowIndex, ((WordModelRealmProxyInterface) object).realmGet$sequenceId());
        String realmGet$word = ((WordModelRealmProxyInterface) object).realmGet$word();
        // Null strings are not written. The new row keeps whatever its empty cell held when it was
        // added.
        if (realmGet$word != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wordIndex, rowIndex, realmGet$word);
        }
        String realmGet$pronunciation = ((WordModelRealmProxyInterface) object).realmGet$pronunciation();
        if (realmGet$pronunciation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pronunciationIndex, rowIndex, realmGet$pronunciation);
        }
        String realmGet$meaning = ((WordModelRealmProxyInterface) object).realmGet$meaning();
        if (realmGet$meaning != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.meaningIndex, rowIndex, realmGet$meaning);
        }
        String realmGet$memoryKey = ((WordModelRealmProxyInterface) object).realmGet$memoryKey();
        if (realmGet$memoryKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memoryKeyIndex, rowIndex, realmGet$memoryKey);
        }
        String realmGet$synonyms = ((WordModelRealmProxyInterface) object).realmGet$synonyms();
        if (realmGet$synonyms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.synonymsIndex, rowIndex, realmGet$synonyms);
        }
        String realmGet$antonyms = ((WordModelRealmProxyInterface) object).realmGet$antonyms();
        if (realmGet$antonyms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.antonymsIndex, rowIndex, realmGet$antonyms);
        }
        String realmGet$usage = ((WordModelRealmProxyInterface) object).realmGet$usage();
        if (realmGet$usage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usageIndex, rowIndex, realmGet$usage);
        }
        String realmGet$image = ((WordModelRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image);
        }
        Boolean realmGet$fav = ((WordModelRealmProxyInterface) object).realmGet$fav();
        if (realmGet$fav != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.favIndex, rowIndex, realmGet$fav);
        }
        // modified_time is held as a Number and written with longValue; null skips the write.
        Number realmGet$modified_time = ((WordModelRealmProxyInterface) object).realmGet$modified_time();
        if (realmGet$modified_time != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.modified_timeIndex, rowIndex, realmGet$modified_time.longValue());
        }
        Boolean realmGet$deleted = ((WordModelRealmProxyInterface) object).realmGet$deleted();
        if (realmGet$deleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, realmGet$deleted);
        }
        String realmGet$audio_url = ((WordModelRealmProxyInterface) object).realmGet$audio_url();
        if (realmGet$audio_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audio_urlIndex, rowIndex, realmGet$audio_url);
        }
        Boolean realmGet$isFalse = ((WordModelRealmProxyInterface) object).realmGet$isFalse();
        if (realmGet$isFalse != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFalseIndex, rowIndex, realmGet$isFalse);
        }
        // isCredited and isCatWord are primitives, so they are always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreditedIndex, rowIndex, ((WordModelRealmProxyInterface) object).realmGet$isCredited());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCatWordIndex, rowIndex, ((WordModelRealmProxyInterface) object).realmGet$isCatWord());
        String realmGet$hindi_meaning = ((WordModelRealmProxyInterface) object).realmGet$hindi_meaning();
        if (realmGet$hindi_meaning != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hindi_meaningIndex, rowIndex, realmGet$hindi_meaning);
        }
        // The index of the newly added row is returned.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer, column info and primary-key index are
     * looked up once, outside the loop. Objects already in the cache are skipped, so the same
     * instance appearing twice is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WordModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        WordModelColumnInfo columnInfo = (WordModelColumnInfo) realm.schema.getColumnInfo(WordModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            // Every item from the iterator is cast to WordModel.
            WordModel object = (WordModel) objects.next();
            if(!cache.containsKey(object)) {
                // A same-Realm managed object only gets its row index cached; nothing is written
                // for it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((WordModelRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((WordModelRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((WordModelRealmProxyInterface) object).realmGet$id());
                    }
                } else {
                    // A duplicate id throws partway through the batch; objects earlier in the
                    // iterator have already been written by then.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // The cache entry is added before the field writes, as in single insert.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIdIndex, rowIndex, ((WordModelRealmProxyInterface) object).realmGet$sequenceId());
                String realmGet$word = ((WordModelRealmProxyInterface) object).realmGet$word();
                if (realmGet$word != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wordIndex, rowIndex, realmGet$word);
                }
                String realmGet$pronunciation = ((WordModelRealmProxyInterface) object).realmGet$pronunciation();
                if (realmGet$pronunciation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pronunciationIndex, rowIndex, realmGet$pronunciation);
                }
                String realmGet$meaning = ((WordModelRealmProxyInterface) object).realmGet$meaning();
                if (realmGet$meaning != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.meaningIndex, rowIndex, realmGet$meaning);
                }
                String realmGet$memoryKey = ((WordModelRealmProxyInterface) object).realmGet$memoryKey();
                if (realmGet$memoryKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memoryKeyIndex, rowIndex, realmGet$memoryKey);
                }
                String realmGet$synonyms = ((WordModelRealmProxyInterface) object).realmGet$synonyms();
                if (realmGet$synonyms != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.synonymsIndex, rowIndex, realmGet$synonyms);
                }
                String realmGet$antonyms = ((WordModelRealmProxyInterface) object).realmGet$antonyms();
                if (realmGet$antonyms != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.antonymsIndex, rowIndex, realmGet$antonyms);
                }
                String realmGet$usage = ((WordModelRealmProxyInterface) object).realmGet$usage();
                if (realmGet$usage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usageIndex, rowIndex, realmGet$usage);
                }
                String realmGet$image = ((WordModelRealmProxyInterface) object).realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image);
                }
                Boolean realmGet$fav = ((WordModelRealmProxyInterface) object).realmGet$fav();
                if (realmGet$fav != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.favIndex, rowIndex, realmGet$fav);
                }
                Number realmGet$modified_time = ((WordModelRealmProxyInterface) object).realmGet$modified_time();
                if (realmGet$modified_time != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.modified_timeIndex, rowIndex, realmGet$modified_time.longValue());
                }
                Boolean realmGet$deleted = ((WordModelRealmProxyInterface) object).realmGet$deleted();
                if (realmGet$deleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, realmGet$deleted);
                }
                String realmGet$audio_url = ((WordModelRealmProxyInterface) object).realmGet$audio_url();
                if (realmGet$audio_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audio_urlIndex, rowIndex, realmGet$audio_url);
                }
                Boolean realmGet$isFalse = ((WordModelRealmProxyInterface) object).realmGet$isFalse();
                if (realmGet$isFalse != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isFalseIndex, rowIndex, realmGet$isFalse);
                }
                // The two primitive booleans are written for every new row.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreditedIndex, rowIndex, ((WordModelRealmProxyInterface) object).realmGet$isCredited());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCatWordIndex, rowIndex, ((WordModelRealmProxyInterface) object).realmGet$isCatWord());
                String realmGet$hindi_meaning = ((WordModelRealmProxyInterface) object).realmGet$hindi_meaning();
                if (realmGet$hindi_meaning != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hindi_meaningIndex, rowIndex, realmGet$hindi_meaning);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and overwritten instead of causing an
     * exception. Every nullable field is written: null values are stored with nativeSetNull, so
     * stale values in a reused row are cleared. Returns the index of the row written.
     */
    public static long insertOrUpdate(Realm realm, WordModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(WordModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        WordModelColumnInfo columnInfo = (WordModelColumnInfo) realm.schema.getColumnInfo(WordModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((WordModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((WordModelRealmProxyInterface) object).realmGet$id());
        }
        // With no else branch, an id that is already present simply selects that existing row for
        // the writes below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((WordModelRealmProxyInterface) object).realmGet$id());
            }
        }
        // The cache entry is added before the fields are written.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIdIndex, rowIndex, ((WordModelRealmProxyInterface) object).realmGet$sequenceId());
        String realmGet$word = ((WordModelRealmProxyInterface) object).realmGet$word();
        if (realmGet$word != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wordIndex, rowIndex, realmGet$word);
        } else {
            // Explicitly nulling the cell matters when the row already existed. With insert's
            // skip-on-null, an old word would survive; here it is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.wordIndex, rowIndex);
        }
        String realmGet$pronunciation = ((WordModelRealmProxyInterface) object).realmGet$pronunciation();
        if (realmGet$pronunciation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pronunciationIndex, rowIndex, realmGet$pronunciation);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pronunciationIndex, rowIndex);
        }
        String realmGet$meaning = ((WordModelRealmProxyInterface) object).realmGet$meaning();
        if (realmGet$meaning != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.meaningIndex, rowIndex, realmGet$meaning);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.meaningIndex, rowIndex);
        }
        String realmGet$memoryKey = ((WordModelRealmProxyInterface) object).realmGet$memoryKey();
        if (realmGet$memoryKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memoryKeyIndex, rowIndex, realmGet$memoryKey);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memoryKeyIndex, rowIndex);
        }
        String realmGet$synonyms = ((WordModelRealmProxyInterface) object).realmGet$synonyms();
        if (realmGet$synonyms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.synonymsIndex, rowIndex, realmGet$synonyms);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.synonymsIndex, rowIndex);
        }
        String realmGet$antonyms = ((WordModelRealmProxyInterface) object).realmGet$antonyms();
        if (realmGet$antonyms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.antonymsIndex, rowIndex, realmGet$antonyms);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.antonymsIndex, rowIndex);
        }
        String realmGet$usage = ((WordModelRealmProxyInterface) object).realmGet$usage();
        if (realmGet$usage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usageIndex, rowIndex, realmGet$usage);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usageIndex, rowIndex);
        }
        String realmGet$image = ((WordModelRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex);
        }
        Boolean realmGet$fav = ((WordModelRealmProxyInterface) object).realmGet$fav();
        if (realmGet$fav != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.favIndex, rowIndex, realmGet$fav);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.favIndex, rowIndex);
        }
        // modified_time is written as longValue, or nulled when the source value is null.
        Number realmGet$modified_time = ((WordModelRealmProxyInterface) object).realmGet$modified_time();
        if (realmGet$modified_time != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.modified_timeIndex, rowIndex, realmGet$modified_time.longValue());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modified_timeIndex, rowIndex);
        }
        Boolean realmGet$deleted = ((WordModelRealmProxyInterface) object).realmGet$deleted();
        if (realmGet$deleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, realmGet$deleted);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deletedIndex, rowIndex);
        }
        String realmGet$audio_url = ((WordModelRealmProxyInterface) object).realmGet$audio_url();
        if (realmGet$audio_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audio_urlIndex, rowIndex, realmGet$audio_url);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audio_urlIndex, rowIndex);
        }
        Boolean realmGet$isFalse = ((WordModelRealmProxyInterface) object).realmGet$isFalse();
        if (realmGet$isFalse != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFalseIndex, rowIndex, realmGet$isFalse);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isFalseIndex, rowIndex);
        }
        // Primitive booleans overwrite the stored values unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreditedIndex, rowIndex, ((WordModelRealmProxyInterface) object).realmGet$isCredited());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCatWordIndex, rowIndex, ((WordModelRealmProxyInterface) object).realmGet$isCatWord());
        String realmGet$hindi_meaning = ((WordModelRealmProxyInterface) object).realmGet$hindi_meaning();
        if (realmGet$hindi_meaning != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hindi_meaningIndex, rowIndex, realmGet$hindi_meaning);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hindi_meaningIndex, rowIndex);
        }
        // Returns the reused or newly added row index.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: shared lookups are done once, cached objects are skipped,
     * same-Realm objects only record their row, and every other object has all its fields written,
     * with nulls cleared.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WordModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        WordModelColumnInfo columnInfo = (WordModelColumnInfo) realm.schema.getColumnInfo(WordModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            WordModel object = (WordModel) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((WordModelRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((WordModelRealmProxyInterface) object).realmGet$id());
                }
                // A missing id adds a row; an existing id reuses its row, with no duplicate check.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((WordModelRealmProxyInterface) object).realmGet$id());
                    }
                }
                // The cache entry is added before the writes, keyed by the source object.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIdIndex, rowIndex, ((WordModelRealmProxyInterface) object).realmGet$sequenceId());
                String realmGet$word = ((WordModelRealmProxyInterface) object).realmGet$word();
                if (realmGet$word != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wordIndex, rowIndex, realmGet$word);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.wordIndex, rowIndex);
                }
                String realmGet$pronunciation = ((WordModelRealmProxyInterface) object).realmGet$pronunciation();
                if (realmGet$pronunciation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pronunciationIndex, rowIndex, realmGet$pronunciation);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pronunciationIndex, rowIndex);
                }
                String realmGet$meaning = ((WordModelRealmProxyInterface) object).realmGet$meaning();
                if (realmGet$meaning != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.meaningIndex, rowIndex, realmGet$meaning);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.meaningIndex, rowIndex);
                }
                String realmGet$memoryKey = ((WordModelRealmProxyInterface) object).realmGet$memoryKey();
                if (realmGet$memoryKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memoryKeyIndex, rowIndex, realmGet$memoryKey);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.memoryKeyIndex, rowIndex);
                }
                String realmGet$synonyms = ((WordModelRealmProxyInterface) object).realmGet$synonyms();
                if (realmGet$synonyms != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.synonymsIndex, rowIndex, realmGet$synonyms);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.synonymsIndex, rowIndex);
                }
                String realmGet$antonyms = ((WordModelRealmProxyInterface) object).realmGet$antonyms();
                if (realmGet$antonyms != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.antonymsIndex, rowIndex, realmGet$antonyms);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.antonymsIndex, rowIndex);
                }
                String realmGet$usage = ((WordModelRealmProxyInterface) object).realmGet$usage();
                if (realmGet$usage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usageIndex, rowIndex, realmGet$usage);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usageIndex, rowIndex);
                }
                String realmGet$image = ((WordModelRealmProxyInterface) object).realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex);
                }
                Boolean realmGet$fav = ((WordModelRealmProxyInterface) object).realmGet$fav();
                if (realmGet$fav != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.favIndex, rowIndex, realmGet$fav);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.favIndex, rowIndex);
                }
                Number realmGet$modified_time = ((WordModelRealmProxyInterface) object).realmGet$modified_time();
                if (realmGet$modified_time != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.modified_timeIndex, rowIndex, realmGet$modified_time.longValue());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modified_timeIndex, rowIndex);
                }
                Boolean realmGet$deleted = ((WordModelRealmProxyInterface) object).realmGet$deleted();
                if (realmGet$deleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, realmGet$deleted);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deletedIndex, rowIndex);
                }
                String realmGet$audio_url = ((WordModelRealmProxyInterface) object).realmGet$audio_url();
                if (realmGet$audio_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audio_urlIndex, rowIndex, realmGet$audio_url);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.audio_urlIndex, rowIndex);
                }
                Boolean realmGet$isFalse = ((WordModelRealmProxyInterface) object).realmGet$isFalse();
                if (realmGet$isFalse != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isFalseIndex, rowIndex, realmGet$isFalse);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isFalseIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreditedIndex, rowIndex, ((WordModelRealmProxyInterface) object).realmGet$isCredited());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCatWordIndex, rowIndex, ((WordModelRealmProxyInterface) object).realmGet$isCatWord());
                String realmGet$hindi_meaning = ((WordModelRealmProxyInterface) object).realmGet$hindi_meaning();
                if (realmGet$hindi_meaning != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hindi_meaningIndex, rowIndex, realmGet$hindi_meaning);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hindi_meaningIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Makes an unmanaged WordModel holding the same field values as realmObject, tracking depth so
     * one object is not copied repeatedly. If currentDepth exceeds maxDepth, or the object is
     * null, the result is null. With maxDepth 0, a call at depth 0 still copies.
     */
    public static WordModel createDetachedCopy(WordModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        WordModel unmanagedObject;
        // Each cache entry records the copy already made and the smallest depth at which it was
        // made.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            // A cached copy made at the same or a smaller depth is returned as it is. Example:
            // cached at minDepth 1, now reached at depth 2, so the cached object is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (WordModel) cachedObject.object;
            }
            // Reached at a smaller depth than before (say cached at 2, now at 1): the same copy is
            // refilled below and minDepth drops to 1.
            unmanagedObject = (WordModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A fresh plain WordModel is registered in the cache before its fields are set. Its
            // realmSet$ methods are WordModel's own, not the row-backed ones in this class.
            unmanagedObject = new WordModel();
            cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
        }
        ((WordModelRealmProxyInterface) unmanagedObject).realmSet$id(((WordModelRealmProxyInterface) realmObject).realmGet$id());
        ((WordModelRealmProxyInterface) unmanagedObject).realmSet$sequenceId(((WordModelRealmProxyInterface) realmObject).realmGet$sequenceId());
        ((WordModelRealmProxyInterface) unmanagedObject).realmSet$word(((WordModelRealmProxyInterface) realmObject).realmGet$word());
        ((WordModelRealmProxyInterface) unmanagedObject).realmSet$pronunciation(((WordModelRealmProxyInterface) realmObject).realmGet$pronunciation());
        ((WordModelRealmProxyInterface) unmanagedObject).realmSet$meaning(((WordModelRealmProxyInterface) realmObject).realmGet$meaning());
        ((WordModelRealmProxyInterface) unmanagedObject).realmSet$memoryKey(((WordModelRealmProxyInterface) realmObject).realmGet$memoryKey());
        ((WordModelRealmProxyInterface) unmanagedObject).realmSet$synonyms(((WordModelRealmProxyInterface) realmObject).realmGet$synonyms());
        ((WordModelRealmProxyInterface) unmanagedObject).realmSet$antonyms(((WordModelRealmProxyInterface) realmObject).realmGet$antonyms());
        ((WordModelRealmProxyInterface) unmanagedObject).realmSet$usage(((WordModelRealmProxyInterface) realmObject).realmGet$usage());
        ((WordModelRealmProxyInterface) unmanagedObject).realmSet$image(((WordModelRealmProxyInterface) realmObject).realmGet$image());
        ((WordModelRealmProxyInterface) unmanagedObject).realmSet$fav(((WordModelRealmProxyInterface) realmObject).realmGet$fav());
        ((WordModelRealmProxyInterface) unmanagedObject).realmSet$modified_time(((WordModelRealmProxyInterface) realmObject).realmGet$modified_time());
        ((WordModelRealmProxyInterface) unmanagedObject).realmSet$deleted(((WordModelRealmProxyInterface) realmObject).realmGet$deleted());
        ((WordModelRealmProxyInterface) unmanagedObject).realmSet$audio_url(((WordModelRealmProxyInterface) realmObject).realmGet$audio_url());
        ((WordModelRealmProxyInterface) unmanagedObject).realmSet$isFalse(((WordModelRealmProxyInterface) realmObject).realmGet$isFalse());
        ((WordModelRealmProxyInterface) unmanagedObject).realmSet$isCredited(((WordModelRealmProxyInterface) realmObject).realmGet$isCredited());
        ((WordModelRealmProxyInterface) unmanagedObject).realmSet$isCatWord(((WordModelRealmProxyInterface) realmObject).realmGet$isCatWord());
        ((WordModelRealmProxyInterface) unmanagedObject).realmSet$hindi_meaning(((WordModelRealmProxyInterface) realmObject).realmGet$hindi_meaning());
        // The unmanaged copy has no link to the Realm; later changes to it do not reach the row.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject except id with newObject's values. id is
     * left alone because the row was matched by it in copyOrUpdate. Null values are passed
     * through, so nullable fields in the row are cleared.
     */
    static WordModel update(Realm realm, WordModel realmObject, WordModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((WordModelRealmProxyInterface) realmObject).realmSet$sequenceId(((WordModelRealmProxyInterface) newObject).realmGet$sequenceId());
        ((WordModelRealmProxyInterface) realmObject).realmSet$word(((WordModelRealmProxyInterface) newObject).realmGet$word());
        ((WordModelRealmProxyInterface) realmObject).realmSet$pronunciation(((WordModelRealmProxyInterface) newObject).realmGet$pronunciation());
        ((WordModelRealmProxyInterface) realmObject).realmSet$meaning(((WordModelRealmProxyInterface) newObject).realmGet$meaning());
        ((WordModelRealmProxyInterface) realmObject).realmSet$memoryKey(((WordModelRealmProxyInterface) newObject).realmGet$memoryKey());
        ((WordModelRealmProxyInterface) realmObject).realmSet$synonyms(((WordModelRealmProxyInterface) newObject).realmGet$synonyms());
        ((WordModelRealmProxyInterface) realmObject).realmSet$antonyms(((WordModelRealmProxyInterface) newObject).realmGet$antonyms());
        ((WordModelRealmProxyInterface) realmObject).realmSet$usage(((WordModelRealmProxyInterface) newObject).realmGet$usage());
        ((WordModelRealmProxyInterface) realmObject).realmSet$image(((WordModelRealmProxyInterface) newObject).realmGet$image());
        ((WordModelRealmProxyInterface) realmObject).realmSet$fav(((WordModelRealmProxyInterface) newObject).realmGet$fav());
        ((WordModelRealmProxyInterface) realmObject).realmSet$modified_time(((WordModelRealmProxyInterface) newObject).realmGet$modified_time());
        ((WordModelRealmProxyInterface) realmObject).realmSet$deleted(((WordModelRealmProxyInterface) newObject).realmGet$deleted());
        ((WordModelRealmProxyInterface) realmObject).realmSet$audio_url(((WordModelRealmProxyInterface) newObject).realmGet$audio_url());
        ((WordModelRealmProxyInterface) realmObject).realmSet$isFalse(((WordModelRealmProxyInterface) newObject).realmGet$isFalse());
        ((WordModelRealmProxyInterface) realmObject).realmSet$isCredited(((WordModelRealmProxyInterface) newObject).realmGet$isCredited());
        ((WordModelRealmProxyInterface) realmObject).realmSet$isCatWord(((WordModelRealmProxyInterface) newObject).realmGet$isCatWord());
        ((WordModelRealmProxyInterface) realmObject).realmSet$hindi_meaning(((WordModelRealmProxyInterface) newObject).realmGet$hindi_meaning());
        // Returns the same managed object that was passed in, now holding the new values.
        return realmObject;
    }

    /**
     * Formats all eighteen fields as braces joined by commas, such as "WordModel =
     * [{id:5},{sequenceId:1},{word:null},...]", with nullable fields shown as the text null.
     */
    @Override
    public String toString() {
        // Checked first because the accessors below would fail on an invalid object; such an
        // object yields the fixed text instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Field order in the output matches FIELD_NAMES and the column order of initTable.
        StringBuilder stringBuilder = new StringBuilder("WordModel = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequenceId:");
        stringBuilder.append(realmGet$sequenceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{word:");
        // Each nullable getter is called twice, once for the null test and once for the value, so
        // each read goes to the row again.
        stringBuilder.append(realmGet$word() != null ? realmGet$word() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pronunciation:");
        stringBuilder.append(realmGet$pronunciation() != null ? realmGet$pronunciation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meaning:");
        stringBuilder.append(realmGet$meaning() != null ? realmGet$meaning() : "null");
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
        stringBuilder.append("{isFalse:");
        stringBuilder.append(realmGet$isFalse() != null ? realmGet$isFalse() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCredited:");
        // Primitive booleans print as true or false, never null.
        stringBuilder.append(realmGet$isCredited());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCatWord:");
        stringBuilder.append(realmGet$isCatWord());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hindi_meaning:");
        stringBuilder.append(realmGet$hindi_meaning() != null ? realmGet$hindi_meaning() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash combines the Realm file path, table name and row index with the usual 31
     * multiplier, the same three values that equals compares, so equal proxies hash alike. The
     * long index is folded: 2^32+1 gives (2^32+1) XOR 1, which is 2^32, and the int cast makes it
     * 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // The value starts at 17 so that a null path or table name, each counted as 0, still
        // changes the result through the multiply.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same Realm path, same table name,
     * same row index. Field values are not compared, so two distinct proxy instances over one row
     * are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means a plain unmanaged WordModel is never equal to a proxy, even
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        WordModelRealmProxy aWordModel = (WordModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aWordModel.proxyState.getRealm$realm().getPath();
        // Null-safe comparison of the paths: both null counts as a match, one null as a mismatch.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWordModel.proxyState.getRow$realm().getTable().getName();
        // The table name is compared the same null-safe way as the path.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is the final test; the same path and table with different rows are not equal.
        if (proxyState.getRow$realm().getIndex() != aWordModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
