/*
 * Maps PosterModel objects onto a Realm table named class_PosterModel, which has ten columns and
 * uses the integer id as its primary key. PosterModelColumnInfo looks up where each column sits in
 * the table. Each proxy instance then reads and writes one bound row through its ProxyState, using
 * those positions. Static helpers create or check the table layout, build managed rows from JSON
 * objects, JSON streams or unmanaged objects, bulk-insert rows through native table calls, and
 * copy managed rows back into plain objects. Every accessor depends on the column positions handed
 * to the constructor, so those positions have to match the live table.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torberen.volt.volt.model.PosterModel;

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
 * Each instance stands for one row. Every getter and setter first calls checkIfValid on the owning
 * Realm, and only then touches the row. The subclass replaces PosterModel's field storage with
 * reads and writes on that row, so values set through the proxy go straight into the table.
 */
public class PosterModelRealmProxy extends PosterModel
    implements RealmObjectProxy, PosterModelRealmProxyInterface {

    /**
     * Holds the column position of each of the ten fields for one table. The positions are looked
     * up by column name, so the table's physical column order does not have to match the field
     * order. The name-to-position map is also handed to the base ColumnInfo through setIndicesMap.
     */
    static final class PosterModelColumnInfo extends ColumnInfo {

        /**
         * These positions are the long column indices used by every row read and write below. They
         * are final, so a PosterModelColumnInfo stays tied to the table layout it was built from.
         */
        public final long idIndex;
        public final long poster_imgIndex;
        public final long wordIndex;
        public final long hindi_meaningIndex;
        public final long isCreditedIndex;
        public final long isDeletedIndex;
        public final long sequenceIdIndex;
        public final long modified_timeIndex;
        public final long audioIndex;
        public final long pronounciationIndex;

        PosterModelColumnInfo(String path, Table table) {
            // The capacity of 10 matches the ten columns registered below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(10);

            // The same pattern repeats for all ten fields: look up the column position by name,
            // then record it under the field name. A field added to the model needs both a new
            // index field and a matching put here, or it will be missing from the map given to
            // setIndicesMap.
            this.idIndex = getValidColumnIndex(path, table, "PosterModel", "id");
            indicesMap.put("id", idIndex);

            this.poster_imgIndex = getValidColumnIndex(path, table, "PosterModel", "poster_img");
            indicesMap.put("poster_img", poster_imgIndex);

            this.wordIndex = getValidColumnIndex(path, table, "PosterModel", "word");
            indicesMap.put("word", wordIndex);

            this.hindi_meaningIndex = getValidColumnIndex(path, table, "PosterModel", "hindi_meaning");
            indicesMap.put("hindi_meaning", hindi_meaningIndex);

            this.isCreditedIndex = getValidColumnIndex(path, table, "PosterModel", "isCredited");
            indicesMap.put("isCredited", isCreditedIndex);

            this.isDeletedIndex = getValidColumnIndex(path, table, "PosterModel", "isDeleted");
            indicesMap.put("isDeleted", isDeletedIndex);

            this.sequenceIdIndex = getValidColumnIndex(path, table, "PosterModel", "sequenceId");
            indicesMap.put("sequenceId", sequenceIdIndex);

            this.modified_timeIndex = getValidColumnIndex(path, table, "PosterModel", "modified_time");
            indicesMap.put("modified_time", modified_timeIndex);

            this.audioIndex = getValidColumnIndex(path, table, "PosterModel", "audio");
            indicesMap.put("audio", audioIndex);

            this.pronounciationIndex = getValidColumnIndex(path, table, "PosterModel", "pronounciation");
            indicesMap.put("pronounciation", pronounciationIndex);

            // Registers the name-to-position map on the base class, so code can find a column by
            // field name instead of through the typed fields.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Cast once in the constructor from the generic ColumnInfo, so the accessors can reach the
     * typed index fields without casting on every call.
     */
    private final PosterModelColumnInfo columnInfo;
    /**
     * Holds the Realm and row this proxy is bound to. Both are set after construction, as
     * createOrUpdateUsingJsonObject and copyOrUpdate do, and must be set before any accessor runs.
     */
    private final ProxyState proxyState;

    /**
     * Lists the field names in the same order in which initTable adds the columns. It is wrapped
     * as unmodifiable, so callers of getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("poster_img");
        fieldNames.add("word");
        fieldNames.add("hindi_meaning");
        fieldNames.add("isCredited");
        fieldNames.add("isDeleted");
        fieldNames.add("sequenceId");
        fieldNames.add("modified_time");
        fieldNames.add("audio");
        fieldNames.add("pronounciation");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast throws ClassCastException unless the argument really is a PosterModelColumnInfo.
     * The new proxy has no Realm or row yet; callers attach both through realmGet$proxyState()
     * before using it.
     */
    PosterModelRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (PosterModelColumnInfo) columnInfo;
        this.proxyState = new ProxyState<PosterModel>(PosterModel.class, this);
    }

    /**
     * The column stores a 64-bit long, and the getter narrows it to int. Values written through
     * realmSet$id always fit, but a stored 4294967297 would read back as 1 because only the low 32
     * bits survive.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The int value is widened to long for storage, so any int round-trips unchanged through
     * realmGet$id.
     */
    public void realmSet$id(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    /**
     * Reads the string straight from the row. The column is created nullable in initTable, so a
     * cell cleared by the setter's null branch holds null.
     */
    public String realmGet$poster_img() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.poster_imgIndex);
    }

    /**
     * A null value clears the cell with setNull, and only non-null strings reach setString.
     * validateTable requires this column to be nullable, so the null branch is always allowed by
     * the schema.
     */
    public void realmSet$poster_img(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.poster_imgIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.poster_imgIndex, (String) value);
    }

    /**
     * Reads the word column through the same nullable-string pattern as poster_img.
     */
    public String realmGet$word() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.wordIndex);
    }

    /**
     * Follows the same null-then-string split as realmSet$poster_img, this time on the word
     * column.
     */
    public void realmSet$word(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wordIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.wordIndex, (String) value);
    }

    /**
     * Reads the hindi_meaning column. Like the other string columns, it may hold null.
     */
    public String realmGet$hindi_meaning() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.hindi_meaningIndex);
    }

    /**
     * Clears the hindi_meaning cell on null and otherwise stores the string.
     */
    public void realmSet$hindi_meaning(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hindi_meaningIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hindi_meaningIndex, (String) value);
    }

    /**
     * The boolean cast does nothing. The column is non-nullable (see validateTable), so there is
     * no null case to handle.
     */
    public boolean realmGet$isCredited() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCreditedIndex);
    }

    /**
     * Writes directly, with no null branch, because a Java boolean cannot be null and the column
     * is non-nullable.
     */
    public void realmSet$isCredited(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCreditedIndex, value);
    }

    /**
     * Reads the isDeleted flag, using the same non-nullable boolean handling as isCredited.
     */
    public boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedIndex);
    }

    public void realmSet$isDeleted(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedIndex, value);
    }

    /**
     * Narrows the stored long to int in the same way as realmGet$id. Values written through
     * realmSet$sequenceId always fit.
     */
    @SuppressWarnings("cast")
    public int realmGet$sequenceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sequenceIdIndex);
    }

    /**
     * Widens the int to long for storage in the INTEGER column.
     */
    public void realmSet$sequenceId(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sequenceIdIndex, value);
    }

    /**
     * Unlike id and sequenceId, this value is returned as a full long, so the whole 64-bit range
     * stored in the column comes back intact.
     */
    @SuppressWarnings("cast")
    public long realmGet$modified_time() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.modified_timeIndex);
    }

    /**
     * Stores the long as is, with no conversion.
     */
    public void realmSet$modified_time(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.modified_timeIndex, value);
    }

    /**
     * Reads the audio column, which is nullable like the other string fields.
     */
    public String realmGet$audio() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.audioIndex);
    }

    /**
     * Clears the audio cell on null and otherwise stores the string.
     */
    public void realmSet$audio(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.audioIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.audioIndex, (String) value);
    }

    /**
     * Reads the pronounciation column, spelled exactly as the column name used in initTable and
     * validateTable.
     */
    public String realmGet$pronounciation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pronounciationIndex);
    }

    /**
     * Clears the pronounciation cell on null and otherwise stores the string.
     */
    public void realmSet$pronounciation(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pronounciationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pronounciationIndex, (String) value);
    }

    /**
     * Creates the table and its ten columns only when the transaction lacks a table with that
     * name. An existing table is returned untouched, with no layout check; validateTable performs
     * those checks. The columns are added in FIELD_NAMES order. The nullable flag is true for the
     * five String fields and false for the int, long and boolean fields, matching what
     * validateTable later demands.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_PosterModel")) {
            Table table = transaction.getTable("class_PosterModel");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "poster_img", true);
            table.addColumn(RealmFieldType.STRING, "word", true);
            table.addColumn(RealmFieldType.STRING, "hindi_meaning", true);
            table.addColumn(RealmFieldType.BOOLEAN, "isCredited", false);
            table.addColumn(RealmFieldType.BOOLEAN, "isDeleted", false);
            table.addColumn(RealmFieldType.INTEGER, "sequenceId", false);
            table.addColumn(RealmFieldType.INTEGER, "modified_time", false);
            table.addColumn(RealmFieldType.STRING, "audio", true);
            table.addColumn(RealmFieldType.STRING, "pronounciation", true);
            // Adds the search index on id before making id the primary key, and validateTable
            // checks for both. Leaving out either one here would make a freshly created table fail
            // validation.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return transaction.getTable("class_PosterModel");
    }

    /**
     * Checks an existing table against the model and returns its column positions. The checks run
     * in a fixed order: the table exists, it has exactly ten columns, then for each field its
     * presence, type and nullability. The first mismatch throws, so only one problem is reported
     * per call.
     */
    public static PosterModelColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_PosterModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'PosterModel' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_PosterModel");
        // Demands exactly ten columns, so a table with an extra column is rejected just like one
        // with a missing column. For example, eleven columns produces "expected 10 but was 11".
        if (table.getColumnCount() != 10) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 10 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map from the first ten columns. The per-field checks below then
        // use name lookups and do not depend on column order. The counter is a long because Table
        // indexes columns with long.
        for (long i = 0; i < 10; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolves the column positions before the per-field checks, because the nullability tests
        // below need them to call isColumnNullable.
        final PosterModelColumnInfo columnInfo = new PosterModelColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // A nullable id column passes this check as long as no row holds null in it; findFirstNull
        // returning -1 means none was found. If a null is present, the method throws
        // IllegalStateException instead of the migration exception used elsewhere.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // The table's primary key must be exactly the id column. A primary key on any other column
        // fails here even if id exists with the right type.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each String field follows the same three checks: the column exists, it is of type
        // STRING, and it is nullable. A non-nullable string column is rejected because these Java
        // fields carry no required marker.
        if (!columnTypes.containsKey("poster_img")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'poster_img' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("poster_img") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'poster_img' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.poster_imgIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'poster_img' is required. Either set @Required to field 'poster_img' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("word")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'word' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("word") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'word' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.wordIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'word' is required. Either set @Required to field 'word' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("isCredited")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isCredited' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isCredited") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'isCredited' in existing Realm file.");
        }
        // Fields backed by Java primitives (the booleans and the int and long fields) are the
        // reverse case: their columns must be non-nullable, since the setters have no way to write
        // null into them.
        if (table.isColumnNullable(columnInfo.isCreditedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isCredited' does support null values in the existing Realm file. Use corresponding boxed type for field 'isCredited' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isDeleted")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isDeleted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isDeleted") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'isDeleted' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isDeletedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isDeleted' does support null values in the existing Realm file. Use corresponding boxed type for field 'isDeleted' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sequenceId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sequenceId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sequenceId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'sequenceId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.sequenceIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sequenceId' does support null values in the existing Realm file. Use corresponding boxed type for field 'sequenceId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("modified_time")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'modified_time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // RealmFieldType has a single INTEGER type that covers both Java int and long, so
        // modified_time gets the same type check as id and sequenceId.
        if (columnTypes.get("modified_time") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'modified_time' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.modified_timeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'modified_time' does support null values in the existing Realm file. Use corresponding boxed type for field 'modified_time' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("audio")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'audio' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("audio") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'audio' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.audioIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'audio' is required. Either set @Required to field 'audio' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("pronounciation")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pronounciation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pronounciation") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pronounciation' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pronounciationIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pronounciation' is required. Either set @Required to field 'pronounciation' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only if every check passed. The returned positions are the ones the proxies and
        // static writers use to address columns.
        return columnInfo;
    }

    /**
     * Returns the same table name used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_PosterModel";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Only keys present in the JSON are written. A missing key leaves the field as it was, which
     * means the stored value for an updated row or the default for a new one. A key present with a
     * JSON null clears a String field, but throws for a primitive field. Fields handled before a
     * throw stay written.
     */
    @SuppressWarnings("cast")
    public static PosterModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Stays null unless an update finds an existing row. In that case the block below creates
        // a new managed object instead.
        PosterModel obj = null;
        if (update) {
            Table table = realm.getTable(PosterModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // org.json's isNull is true both when the key is absent and when its value is null, so
            // either case skips the lookup and leaves rowIndex at -1.
            if (!json.isNull("id")) {
                // Searches the primary key column for the JSON id. For example, {"id": 5} finds
                // the first row whose id is 5, or returns -1 if there is none.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // Binds a fresh proxy to the found row. The Realm and row must both be set on its
                // ProxyState before any setter below runs, because every setter goes through them.
                obj = new PosterModelRealmProxy(realm.schema.getColumnInfo(PosterModel.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or when no row matched the JSON id.
        if (obj == null) {
            // When the JSON has an id, its value becomes the key given to createObject; for
            // example, {"id": 7} creates the row with key 7. Without an id key, createObject is
            // called with no key value.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (PosterModelRealmProxy) realm.createObject(PosterModel.class, null);
                } else {
                    obj = (PosterModelRealmProxy) realm.createObject(PosterModel.class, json.getInt("id"));
                }
            } else {
                obj = (PosterModelRealmProxy) realm.createObject(PosterModel.class);
            }
        }
        // Runs for both new and found rows and writes back the id from the JSON. For a found row,
        // this is the same value the lookup matched on.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((PosterModelRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        // The nullable String fields take a JSON null by clearing the cell through the setter's
        // null branch. Any other value is read with getString and stored.
        if (json.has("poster_img")) {
            if (json.isNull("poster_img")) {
                ((PosterModelRealmProxyInterface) obj).realmSet$poster_img(null);
            } else {
                ((PosterModelRealmProxyInterface) obj).realmSet$poster_img((String) json.getString("poster_img"));
            }
        }
        if (json.has("word")) {
            if (json.isNull("word")) {
                ((PosterModelRealmProxyInterface) obj).realmSet$word(null);
            } else {
                ((PosterModelRealmProxyInterface) obj).realmSet$word((String) json.getString("word"));
            }
        }
        if (json.has("hindi_meaning")) {
            if (json.isNull("hindi_meaning")) {
                ((PosterModelRealmProxyInterface) obj).realmSet$hindi_meaning(null);
            } else {
                ((PosterModelRealmProxyInterface) obj).realmSet$hindi_meaning((String) json.getString("hindi_meaning"));
            }
        }
        // A JSON null for a primitive field throws IllegalArgumentException. The row still exists
        // at that point, and any earlier fields have already been written.
        if (json.has("isCredited")) {
            if (json.isNull("isCredited")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCredited' to null.");
            } else {
                ((PosterModelRealmProxyInterface) obj).realmSet$isCredited((boolean) json.getBoolean("isCredited"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDeleted' to null.");
            } else {
                ((PosterModelRealmProxyInterface) obj).realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        if (json.has("sequenceId")) {
            if (json.isNull("sequenceId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sequenceId' to null.");
            } else {
                ((PosterModelRealmProxyInterface) obj).realmSet$sequenceId((int) json.getInt("sequenceId"));
            }
        }
        // Read with getLong, so the full long range of the JSON number is kept, unlike the getInt
        // reads used for the int fields.
        if (json.has("modified_time")) {
            if (json.isNull("modified_time")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'modified_time' to null.");
            } else {
                ((PosterModelRealmProxyInterface) obj).realmSet$modified_time((long) json.getLong("modified_time"));
            }
        }
        if (json.has("audio")) {
            if (json.isNull("audio")) {
                ((PosterModelRealmProxyInterface) obj).realmSet$audio(null);
            } else {
                ((PosterModelRealmProxyInterface) obj).realmSet$audio((String) json.getString("audio"));
            }
        }
        if (json.has("pronounciation")) {
            if (json.isNull("pronounciation")) {
                ((PosterModelRealmProxyInterface) obj).realmSet$pronounciation(null);
            } else {
                ((PosterModelRealmProxyInterface) obj).realmSet$pronounciation((String) json.getString("pronounciation"));
            }
        }
        // Every path returns a managed proxy: either the found row or a newly created one.
        return obj;
    }

    /**
     * Creates the managed object before reading anything, then applies fields in whatever order
     * the stream delivers them. There is no update path: the id is written into the new object,
     * but it is never used to look up an existing row.
     */
    public static PosterModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Created with no key value, so the id comes only from the stream's id entry if one is
        // present.
        PosterModel obj = realm.createObject(PosterModel.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek checks for a null token before reading a value. skipValue then consumes
                // that null before the throw, so the reader is left just past the offending value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((PosterModelRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("poster_img")) {
                // For nullable String fields, the null token is consumed first and then the cell
                // is cleared. Otherwise nextString reads the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PosterModelRealmProxyInterface) obj).realmSet$poster_img(null);
                } else {
                    ((PosterModelRealmProxyInterface) obj).realmSet$poster_img((String) reader.nextString());
                }
            } else if (name.equals("word")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PosterModelRealmProxyInterface) obj).realmSet$word(null);
                } else {
                    ((PosterModelRealmProxyInterface) obj).realmSet$word((String) reader.nextString());
                }
            } else if (name.equals("hindi_meaning")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PosterModelRealmProxyInterface) obj).realmSet$hindi_meaning(null);
                } else {
                    ((PosterModelRealmProxyInterface) obj).realmSet$hindi_meaning((String) reader.nextString());
                }
            } else if (name.equals("isCredited")) {
                // A null for a primitive field throws, just as in the JSON object path. Earlier
                // fields stay set on the already-created object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCredited' to null.");
                } else {
                    ((PosterModelRealmProxyInterface) obj).realmSet$isCredited((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDeleted' to null.");
                } else {
                    ((PosterModelRealmProxyInterface) obj).realmSet$isDeleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("sequenceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sequenceId' to null.");
                } else {
                    ((PosterModelRealmProxyInterface) obj).realmSet$sequenceId((int) reader.nextInt());
                }
            } else if (name.equals("modified_time")) {
                // nextLong reads the full 64-bit value for modified_time, while id and sequenceId
                // use nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'modified_time' to null.");
                } else {
                    ((PosterModelRealmProxyInterface) obj).realmSet$modified_time((long) reader.nextLong());
                }
            } else if (name.equals("audio")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PosterModelRealmProxyInterface) obj).realmSet$audio(null);
                } else {
                    ((PosterModelRealmProxyInterface) obj).realmSet$audio((String) reader.nextString());
                }
            } else if (name.equals("pronounciation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PosterModelRealmProxyInterface) obj).realmSet$pronounciation(null);
                } else {
                    ((PosterModelRealmProxyInterface) obj).realmSet$pronounciation((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays. This keeps the reader lined up on the next name.
                reader.skipValue();
            }
        }
        // The loop has consumed every name, so the reader sits at the closing brace that endObject
        // expects.
        reader.endObject();
        return obj;
    }

    /**
     * Decides whether to return the object as is, reuse a cached copy, update an existing row or
     * copy into a new row. The checks run in that order, and the first one that applies wins.
     */
    public static PosterModel copyOrUpdate(Realm realm, PosterModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed by a Realm instance on a different thread is rejected before
        // anything else happens.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same file path is returned unchanged, with
        // no copy and no cache entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        PosterModel realmObject = null;
        // The cache maps source objects to the managed proxies already made for them during this
        // call chain. An object met twice therefore yields one managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PosterModel) cachedRealmObject;
        }
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PosterModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Looks up the row whose primary key equals the source object's id, read through the
            // interface getter.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((PosterModelRealmProxyInterface) object).realmGet$id());
            if (rowIndex != -1L) {
                realmObject = new PosterModelRealmProxy(realm.schema.getColumnInfo(PosterModel.class));
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // The found row is cached before update runs, so later encounters of the same
                // source object reuse this proxy.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No row has this id, so the object falls through to copy, which creates a new row
                // with that id.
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
     * Creates a managed row keyed by the source's id and copies all ten fields into it. A source
     * object already in the cache returns its earlier copy instead of creating a second row.
     */
    public static PosterModel copy(Realm realm, PosterModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PosterModel) cachedRealmObject;
        } else {
            // Passes the source id to createObject as the primary key value of the new row.
            PosterModel realmObject = realm.createObject(PosterModel.class, ((PosterModelRealmProxyInterface) newObject).realmGet$id());
            // The new proxy is cached before its fields are filled in, so the cache already points
            // at it while the field copy runs.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((PosterModelRealmProxyInterface) realmObject).realmSet$id(((PosterModelRealmProxyInterface) newObject).realmGet$id());
            ((PosterModelRealmProxyInterface) realmObject).realmSet$poster_img(((PosterModelRealmProxyInterface) newObject).realmGet$poster_img());
            ((PosterModelRealmProxyInterface) realmObject).realmSet$word(((PosterModelRealmProxyInterface) newObject).realmGet$word());
            ((PosterModelRealmProxyInterface) realmObject).realmSet$hindi_meaning(((PosterModelRealmProxyInterface) newObject).realmGet$hindi_meaning());
            ((PosterModelRealmProxyInterface) realmObject).realmSet$isCredited(((PosterModelRealmProxyInterface) newObject).realmGet$isCredited());
            ((PosterModelRealmProxyInterface) realmObject).realmSet$isDeleted(((PosterModelRealmProxyInterface) newObject).realmGet$isDeleted());
            ((PosterModelRealmProxyInterface) realmObject).realmSet$sequenceId(((PosterModelRealmProxyInterface) newObject).realmGet$sequenceId());
            ((PosterModelRealmProxyInterface) realmObject).realmSet$modified_time(((PosterModelRealmProxyInterface) newObject).realmGet$modified_time());
            ((PosterModelRealmProxyInterface) realmObject).realmSet$audio(((PosterModelRealmProxyInterface) newObject).realmGet$audio());
            ((PosterModelRealmProxyInterface) realmObject).realmSet$pronounciation(((PosterModelRealmProxyInterface) newObject).realmGet$pronounciation());
            // Returns the managed copy; the source object is left untouched.
            return realmObject;
        }
    }

    /**
     * Writes one object as a new row through native table calls, without building a proxy, and
     * returns the row index. An object already managed by this same Realm file just returns its
     * existing row index.
     */
    public static long insert(Realm realm, PosterModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PosterModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        PosterModelColumnInfo columnInfo = (PosterModelColumnInfo) realm.schema.getColumnInfo(PosterModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        // realmGet$id returns an int, so boxing it into Integer always gives a non-null value, and
        // the lookup below always runs.
        Integer primaryKeyValue = ((PosterModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PosterModelRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            // Appends one empty row and takes its index as the target for every following write.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((PosterModelRealmProxyInterface) object).realmGet$id());
            }
        } else {
            // When a row with this id already exists, the insert throws. For example, inserting id
            // 3 when a row with id 3 is present fails here, before any field is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the new row index for this object, so callers sharing the cache can map the
        // object to its row.
        cache.put(object, rowIndex);
        String realmGet$poster_img = ((PosterModelRealmProxyInterface) object).realmGet$poster_img();
        // Null strings are skipped rather than written, so the cell keeps whatever value the empty
        // row was created with. insertOrUpdate writes an explicit null instead.
        if (realmGet$poster_img != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.poster_imgIndex, rowIndex, realmGet$poster_img);
        }
        String realmGet$word = ((PosterModelRealmProxyInterface) object).realmGet$word();
        if (realmGet$word != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wordIndex, rowIndex, realmGet$word);
        }
        String realmGet$hindi_meaning = ((PosterModelRealmProxyInterface) object).realmGet$hindi_meaning();
        if (realmGet$hindi_meaning != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hindi_meaningIndex, rowIndex, realmGet$hindi_meaning);
        }
        // The primitive fields are always written, since they have no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreditedIndex, rowIndex, ((PosterModelRealmProxyInterface) object).realmGet$isCredited());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, ((PosterModelRealmProxyInterface) object).realmGet$isDeleted());
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIdIndex, rowIndex, ((PosterModelRealmProxyInterface) object).realmGet$sequenceId());
        Table.nativeSetLong(tableNativePtr, columnInfo.modified_timeIndex, rowIndex, ((PosterModelRealmProxyInterface) object).realmGet$modified_time());
        String realmGet$audio = ((PosterModelRealmProxyInterface) object).realmGet$audio();
        if (realmGet$audio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioIndex, rowIndex, realmGet$audio);
        }
        String realmGet$pronounciation = ((PosterModelRealmProxyInterface) object).realmGet$pronounciation();
        if (realmGet$pronounciation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pronounciationIndex, rowIndex, realmGet$pronounciation);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer, column info and primary key column once, then reuses
     * them for every object in the loop. An object already in the cache is skipped, so the same
     * instance appearing twice in the iterator is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PosterModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        PosterModelColumnInfo columnInfo = (PosterModelColumnInfo) realm.schema.getColumnInfo(PosterModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields anything that is not a
            // PosterModel.
            PosterModel object = (PosterModel) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed by this Realm file is recorded under its existing
                    // row index, and nothing is written for it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = ((PosterModelRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PosterModelRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((PosterModelRealmProxyInterface) object).realmGet$id());
                    }
                } else {
                    // A duplicate id throws partway through the loop. Rows written for earlier
                    // objects remain in the table.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$poster_img = ((PosterModelRealmProxyInterface) object).realmGet$poster_img();
                if (realmGet$poster_img != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.poster_imgIndex, rowIndex, realmGet$poster_img);
                }
                String realmGet$word = ((PosterModelRealmProxyInterface) object).realmGet$word();
                if (realmGet$word != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wordIndex, rowIndex, realmGet$word);
                }
                String realmGet$hindi_meaning = ((PosterModelRealmProxyInterface) object).realmGet$hindi_meaning();
                if (realmGet$hindi_meaning != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hindi_meaningIndex, rowIndex, realmGet$hindi_meaning);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreditedIndex, rowIndex, ((PosterModelRealmProxyInterface) object).realmGet$isCredited());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, ((PosterModelRealmProxyInterface) object).realmGet$isDeleted());
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIdIndex, rowIndex, ((PosterModelRealmProxyInterface) object).realmGet$sequenceId());
                Table.nativeSetLong(tableNativePtr, columnInfo.modified_timeIndex, rowIndex, ((PosterModelRealmProxyInterface) object).realmGet$modified_time());
                String realmGet$audio = ((PosterModelRealmProxyInterface) object).realmGet$audio();
                if (realmGet$audio != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audioIndex, rowIndex, realmGet$audio);
                }
                String realmGet$pronounciation = ((PosterModelRealmProxyInterface) object).realmGet$pronounciation();
                if (realmGet$pronounciation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pronounciationIndex, rowIndex, realmGet$pronounciation);
                }
            }
        }
    }

    /**
     * Works like the single-object insert, except that a row found by id is overwritten instead of
     * causing a throw. Null strings are also written as null, so an update can clear old values.
     */
    public static long insertOrUpdate(Realm realm, PosterModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PosterModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        PosterModelColumnInfo columnInfo = (PosterModelColumnInfo) realm.schema.getColumnInfo(PosterModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Integer primaryKeyValue = ((PosterModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PosterModelRealmProxyInterface) object).realmGet$id());
        }
        // Only a newly added row gets its id written. A found row already holds the same id,
        // because it was found by that value.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((PosterModelRealmProxyInterface) object).realmGet$id());
            }
        }
        cache.put(object, rowIndex);
        String realmGet$poster_img = ((PosterModelRealmProxyInterface) object).realmGet$poster_img();
        if (realmGet$poster_img != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.poster_imgIndex, rowIndex, realmGet$poster_img);
        } else {
            // The explicit setNull matters for found rows: without it, a String field that is now
            // null would keep the old stored text.
            Table.nativeSetNull(tableNativePtr, columnInfo.poster_imgIndex, rowIndex);
        }
        String realmGet$word = ((PosterModelRealmProxyInterface) object).realmGet$word();
        if (realmGet$word != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wordIndex, rowIndex, realmGet$word);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wordIndex, rowIndex);
        }
        String realmGet$hindi_meaning = ((PosterModelRealmProxyInterface) object).realmGet$hindi_meaning();
        if (realmGet$hindi_meaning != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hindi_meaningIndex, rowIndex, realmGet$hindi_meaning);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hindi_meaningIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreditedIndex, rowIndex, ((PosterModelRealmProxyInterface) object).realmGet$isCredited());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, ((PosterModelRealmProxyInterface) object).realmGet$isDeleted());
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIdIndex, rowIndex, ((PosterModelRealmProxyInterface) object).realmGet$sequenceId());
        Table.nativeSetLong(tableNativePtr, columnInfo.modified_timeIndex, rowIndex, ((PosterModelRealmProxyInterface) object).realmGet$modified_time());
        String realmGet$audio = ((PosterModelRealmProxyInterface) object).realmGet$audio();
        if (realmGet$audio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioIndex, rowIndex, realmGet$audio);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audioIndex, rowIndex);
        }
        String realmGet$pronounciation = ((PosterModelRealmProxyInterface) object).realmGet$pronounciation();
        if (realmGet$pronounciation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pronounciationIndex, rowIndex, realmGet$pronounciation);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pronounciationIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * The bulk form of insertOrUpdate. It follows the same skip-if-cached and same-Realm rules as
     * the bulk insert, and never throws on a duplicate id.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PosterModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        PosterModelColumnInfo columnInfo = (PosterModelColumnInfo) realm.schema.getColumnInfo(PosterModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            PosterModel object = (PosterModel) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // rowIndex is reset to -1 for each object, so a lookup miss always leads to a new
                // row instead of reusing the previous object's row.
                long rowIndex = -1L;
                Integer primaryKeyValue = ((PosterModelRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PosterModelRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((PosterModelRealmProxyInterface) object).realmGet$id());
                    }
                }
                cache.put(object, rowIndex);
                String realmGet$poster_img = ((PosterModelRealmProxyInterface) object).realmGet$poster_img();
                if (realmGet$poster_img != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.poster_imgIndex, rowIndex, realmGet$poster_img);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.poster_imgIndex, rowIndex);
                }
                String realmGet$word = ((PosterModelRealmProxyInterface) object).realmGet$word();
                if (realmGet$word != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wordIndex, rowIndex, realmGet$word);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.wordIndex, rowIndex);
                }
                String realmGet$hindi_meaning = ((PosterModelRealmProxyInterface) object).realmGet$hindi_meaning();
                if (realmGet$hindi_meaning != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hindi_meaningIndex, rowIndex, realmGet$hindi_meaning);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hindi_meaningIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreditedIndex, rowIndex, ((PosterModelRealmProxyInterface) object).realmGet$isCredited());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, ((PosterModelRealmProxyInterface) object).realmGet$isDeleted());
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIdIndex, rowIndex, ((PosterModelRealmProxyInterface) object).realmGet$sequenceId());
                Table.nativeSetLong(tableNativePtr, columnInfo.modified_timeIndex, rowIndex, ((PosterModelRealmProxyInterface) object).realmGet$modified_time());
                String realmGet$audio = ((PosterModelRealmProxyInterface) object).realmGet$audio();
                if (realmGet$audio != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audioIndex, rowIndex, realmGet$audio);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.audioIndex, rowIndex);
                }
                String realmGet$pronounciation = ((PosterModelRealmProxyInterface) object).realmGet$pronounciation();
                if (realmGet$pronounciation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pronounciationIndex, rowIndex, realmGet$pronounciation);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pronounciationIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Copies a managed row into a plain PosterModel, stopping below maxDepth. Past that depth, or
     * for a null input, it returns null. The cache makes repeated encounters of one row share a
     * single unmanaged copy, and remembers the shallowest depth at which each row was seen.
     */
    public static PosterModel createDetachedCopy(PosterModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PosterModel unmanagedObject;
        // For example, a row first copied at depth 2 and then met at depth 1 has 1 < 2, so its
        // copy is refilled and minDepth becomes 1. If it is met again at depth 3, then 3 >= 1 and
        // the cached copy is returned as is.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PosterModel) cachedObject.object;
            } else {
                unmanagedObject = (PosterModel) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // The new plain object is cached before its fields are filled in, so any nested
            // encounter during the copy finds it.
            unmanagedObject = new PosterModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((PosterModelRealmProxyInterface) unmanagedObject).realmSet$id(((PosterModelRealmProxyInterface) realmObject).realmGet$id());
        ((PosterModelRealmProxyInterface) unmanagedObject).realmSet$poster_img(((PosterModelRealmProxyInterface) realmObject).realmGet$poster_img());
        ((PosterModelRealmProxyInterface) unmanagedObject).realmSet$word(((PosterModelRealmProxyInterface) realmObject).realmGet$word());
        ((PosterModelRealmProxyInterface) unmanagedObject).realmSet$hindi_meaning(((PosterModelRealmProxyInterface) realmObject).realmGet$hindi_meaning());
        ((PosterModelRealmProxyInterface) unmanagedObject).realmSet$isCredited(((PosterModelRealmProxyInterface) realmObject).realmGet$isCredited());
        ((PosterModelRealmProxyInterface) unmanagedObject).realmSet$isDeleted(((PosterModelRealmProxyInterface) realmObject).realmGet$isDeleted());
        ((PosterModelRealmProxyInterface) unmanagedObject).realmSet$sequenceId(((PosterModelRealmProxyInterface) realmObject).realmGet$sequenceId());
        ((PosterModelRealmProxyInterface) unmanagedObject).realmSet$modified_time(((PosterModelRealmProxyInterface) realmObject).realmGet$modified_time());
        ((PosterModelRealmProxyInterface) unmanagedObject).realmSet$audio(((PosterModelRealmProxyInterface) realmObject).realmGet$audio());
        ((PosterModelRealmProxyInterface) unmanagedObject).realmSet$pronounciation(((PosterModelRealmProxyInterface) realmObject).realmGet$pronounciation());
        return unmanagedObject;
    }

    /**
     * Copies every field except id from newObject onto the existing managed row. The id is left
     * alone because copyOrUpdate found this row by that same id.
     */
    static PosterModel update(Realm realm, PosterModel realmObject, PosterModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((PosterModelRealmProxyInterface) realmObject).realmSet$poster_img(((PosterModelRealmProxyInterface) newObject).realmGet$poster_img());
        ((PosterModelRealmProxyInterface) realmObject).realmSet$word(((PosterModelRealmProxyInterface) newObject).realmGet$word());
        ((PosterModelRealmProxyInterface) realmObject).realmSet$hindi_meaning(((PosterModelRealmProxyInterface) newObject).realmGet$hindi_meaning());
        ((PosterModelRealmProxyInterface) realmObject).realmSet$isCredited(((PosterModelRealmProxyInterface) newObject).realmGet$isCredited());
        ((PosterModelRealmProxyInterface) realmObject).realmSet$isDeleted(((PosterModelRealmProxyInterface) newObject).realmGet$isDeleted());
        ((PosterModelRealmProxyInterface) realmObject).realmSet$sequenceId(((PosterModelRealmProxyInterface) newObject).realmGet$sequenceId());
        ((PosterModelRealmProxyInterface) realmObject).realmSet$modified_time(((PosterModelRealmProxyInterface) newObject).realmGet$modified_time());
        ((PosterModelRealmProxyInterface) realmObject).realmSet$audio(((PosterModelRealmProxyInterface) newObject).realmGet$audio());
        ((PosterModelRealmProxyInterface) realmObject).realmSet$pronounciation(((PosterModelRealmProxyInterface) newObject).realmGet$pronounciation());
        // Returns the managed row it was given, now holding newObject's values.
        return realmObject;
    }

    @Override
    public String toString() {
        // Checks validity first, so a proxy whose row or Realm is no longer valid prints a fixed
        // message instead of reaching the accessors.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as PosterModel = [{id:1},{poster_img:null},{word:apple},...], with
        // each field wrapped in braces and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("PosterModel = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{poster_img:");
        // Null String fields are printed as the text null.
        stringBuilder.append(realmGet$poster_img() != null ? realmGet$poster_img() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{word:");
        stringBuilder.append(realmGet$word() != null ? realmGet$word() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hindi_meaning:");
        stringBuilder.append(realmGet$hindi_meaning() != null ? realmGet$hindi_meaning() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCredited:");
        stringBuilder.append(realmGet$isCredited());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequenceId:");
        stringBuilder.append(realmGet$sequenceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modified_time:");
        stringBuilder.append(realmGet$modified_time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{audio:");
        stringBuilder.append(realmGet$audio() != null ? realmGet$audio() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pronounciation:");
        stringBuilder.append(realmGet$pronounciation() != null ? realmGet$pronounciation() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Exposes the shared ProxyState, which the static helpers use to attach a Realm and row to
        // a new proxy.
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its field values: the Realm path, the table name and the row
     * index. Two proxies for the same row hash alike even if they are separate instances.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves. For example,
        // row 5 contributes 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Uses the same three parts as hashCode, so equal proxies always have equal hashes.
        if (this == o) return true;
        // Because getClass is compared exactly, a plain PosterModel is never equal to a proxy,
        // even when their fields match.
        if (o == null || getClass() != o.getClass()) return false;

        PosterModelRealmProxy aPosterModel = (PosterModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPosterModel.proxyState.getRealm$realm().getPath();
        // A null path on both sides counts as a match, while a null path on only one side is a
        // mismatch.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPosterModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after the path and table name: two proxies for the same row of the same
        // table in the same file are equal.
        if (proxyState.getRow$realm().getIndex() != aPosterModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
