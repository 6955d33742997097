/*
 * Stores and loads one record type with 14 fields as a row of the Realm table
 * "class_GifRealmModel". Each field getter and setter on a proxy first checks that its Realm is
 * usable, then reads or writes one column of the bound row, using column indices from a shared
 * GifRealmModelColumnInfo. Static helpers create the table (initTable) or check that an existing
 * file's schema matches (validateTable); validateTable returns the column indices that proxies and
 * the native insert paths then use. Data comes in from a JSONObject, a streaming JsonReader, a
 * plain object through copyOrUpdate/copy/update, or straight into native cells through insert and
 * insertOrUpdate, each matched on the integer primary key "id". createDetachedCopy copies a row
 * back out into a new GifRealmModel, and a proxy needs its ProxyState given a Realm and a row
 * before any accessor can be called.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.torberen.volt.volt.model.GifRealmModel;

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

public class GifRealmModelRealmProxy extends GifRealmModel
    implements RealmObjectProxy, GifRealmModelRealmProxyInterface {

    /**
     * Field names in the same order as the columns added in initTable, so position n here matches
     * column n of a freshly created table. The list is wrapped as unmodifiable, so callers of
     * getFieldNames cannot change the shared copy.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The list is built in a local variable and only published through FIELD_NAMES once it is
        // complete, so the static field never holds a half-filled list.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("word");
        fieldNames.add("gif_url");
        fieldNames.add("sequenceId");
        fieldNames.add("mp4_url");
        fieldNames.add("meaning");
        fieldNames.add("deleted");
        fieldNames.add("serial");
        fieldNames.add("oderId");
        fieldNames.add("modified_time");
        fieldNames.add("isCredited");
        fieldNames.add("audio_path");
        fieldNames.add("hindi_meaning");
        fieldNames.add("pronunciation");
        // From here on, add, remove or set on FIELD_NAMES throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this table, shared by every proxy made with the same ColumnInfo; each
     * accessor reads its index from here rather than looking the column up by name on every call.
     */
    private final GifRealmModelColumnInfo columnInfo;
    /**
     * Holds the Realm and row this proxy is bound to. The constructor creates it without either,
     * and the static helpers set both through realmGet$proxyState() before returning the proxy, so
     * a proxy must not be used between construction and that binding.
     */
    private final ProxyState proxyState;

    @SuppressWarnings("unused")
    static final class GifRealmModelColumnInfo extends ColumnInfo {
        /**
         * Each index below is the column position in the table passed to the constructor; the
         * values are fixed once set because the fields are final.
         */
        public final long idIndex;
        public final long wordIndex;
        public final long gif_urlIndex;
        public final long sequenceIdIndex;
        public final long mp4_urlIndex;
        public final long meaningIndex;
        public final long deletedIndex;
        public final long serialIndex;
        public final long oderIdIndex;
        public final long modified_timeIndex;
        public final long isCreditedIndex;
        public final long audio_pathIndex;
        public final long hindi_meaningIndex;
        public final long pronunciationIndex;

        /**
         * Takes the Realm file path and the table; for each field it calls getValidColumnIndex
         * with the path, table, class name and field name, then records the result twice, in a
         * typed field and in the map.
         */
        GifRealmModelColumnInfo(String path, Table table) {
            // Initial capacity 14 matches the number of fields put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(14);
            // The id index is used by validateTable for the null-key and nullability checks, and
            // by the accessors for the primary key column.
            idIndex = getValidColumnIndex(path, table, "GifRealmModel", "id");
            indicesMap.put("id", idIndex);
            wordIndex = getValidColumnIndex(path, table, "GifRealmModel", "word");
            indicesMap.put("word", wordIndex);
            gif_urlIndex = getValidColumnIndex(path, table, "GifRealmModel", "gif_url");
            indicesMap.put("gif_url", gif_urlIndex);
            sequenceIdIndex = getValidColumnIndex(path, table, "GifRealmModel", "sequenceId");
            indicesMap.put("sequenceId", sequenceIdIndex);
            mp4_urlIndex = getValidColumnIndex(path, table, "GifRealmModel", "mp4_url");
            indicesMap.put("mp4_url", mp4_urlIndex);
            meaningIndex = getValidColumnIndex(path, table, "GifRealmModel", "meaning");
            indicesMap.put("meaning", meaningIndex);
            deletedIndex = getValidColumnIndex(path, table, "GifRealmModel", "deleted");
            indicesMap.put("deleted", deletedIndex);
            serialIndex = getValidColumnIndex(path, table, "GifRealmModel", "serial");
            indicesMap.put("serial", serialIndex);
            oderIdIndex = getValidColumnIndex(path, table, "GifRealmModel", "oderId");
            indicesMap.put("oderId", oderIdIndex);
            // modified_time is stored in an INTEGER column like the int fields; only its Java type
            // differs, so its index is handled the same way.
            modified_timeIndex = getValidColumnIndex(path, table, "GifRealmModel", "modified_time");
            indicesMap.put("modified_time", modified_timeIndex);
            isCreditedIndex = getValidColumnIndex(path, table, "GifRealmModel", "isCredited");
            indicesMap.put("isCredited", isCreditedIndex);
            audio_pathIndex = getValidColumnIndex(path, table, "GifRealmModel", "audio_path");
            indicesMap.put("audio_path", audio_pathIndex);
            hindi_meaningIndex = getValidColumnIndex(path, table, "GifRealmModel", "hindi_meaning");
            indicesMap.put("hindi_meaning", hindi_meaningIndex);
            pronunciationIndex = getValidColumnIndex(path, table, "GifRealmModel", "pronunciation");
            indicesMap.put("pronunciation", pronunciationIndex);

            // The map is handed over only after all 14 entries are in, so whoever reads it through
            // ColumnInfo sees every field.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Casts the given ColumnInfo to this table's subtype, so passing column info for another class
     * fails here with a ClassCastException rather than at the first accessor call. The ProxyState
     * starts with no Realm or row attached.
     */
    GifRealmModelRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (GifRealmModelColumnInfo) columnInfo;
        // The ProxyState gets both the model class and this proxy, so the state knows which object
        // it belongs to.
        this.proxyState = new ProxyState<GifRealmModel>(GifRealmModel.class, this);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        // Each field accessor begins with this check, so reading or writing a proxy whose Realm
        // can no longer be used fails here, before any column is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores 64-bit values and the narrowing cast keeps only the low 32 bits; a
        // stored 4294967297 would come back as 1, while any value written through the int setter
        // round-trips unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // The int is widened to long for storage, which loses nothing; -5 is stored as -5.
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$word() {
        proxyState.getRealm$realm().checkIfValid();
        // The cell may be null because the word column is created nullable, so callers must handle
        // a null result.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.wordIndex);
    }

    @Override
    public void realmSet$word(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null value goes through setNull instead of setString, and the method returns early so
        // setString is never reached with null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wordIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.wordIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$gif_url() {
        proxyState.getRealm$realm().checkIfValid();
        // Same pattern as word: a nullable string column read straight from the bound row.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gif_urlIndex);
    }

    @Override
    public void realmSet$gif_url(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Clearing gif_url stores a column null, not an empty string, so a later read returns
        // null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gif_urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gif_urlIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$sequenceId() {
        proxyState.getRealm$realm().checkIfValid();
        // sequenceId uses the same 64-to-32-bit narrowing as id; validateTable requires this
        // column to be non-nullable, so there is no null check.
        return (int) proxyState.getRow$realm().getLong(columnInfo.sequenceIdIndex);
    }

    @Override
    public void realmSet$sequenceId(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // No null branch: the parameter is a primitive int and the column does not accept nulls.
        proxyState.getRow$realm().setLong(columnInfo.sequenceIdIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$mp4_url() {
        proxyState.getRealm$realm().checkIfValid();
        // mp4_url is nullable and read without conversion.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mp4_urlIndex);
    }

    @Override
    public void realmSet$mp4_url(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null is written as a column null so the getter can return null afterwards.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mp4_urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mp4_urlIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$meaning() {
        proxyState.getRealm$realm().checkIfValid();
        // meaning follows the same nullable string rules as the other text fields.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.meaningIndex);
    }

    @Override
    public void realmSet$meaning(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // As with the other string setters, null must go through setNull rather than setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.meaningIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.meaningIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        // deleted is a non-nullable boolean column, so the value is read directly with no null
        // check.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        // The primitive parameter cannot be null, matching the non-nullable column.
        proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$serial() {
        proxyState.getRealm$realm().checkIfValid();
        // serial is stored as a 64-bit integer and narrowed to int on the way out.
        return (int) proxyState.getRow$realm().getLong(columnInfo.serialIndex);
    }

    @Override
    public void realmSet$serial(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Widened to long for storage.
        proxyState.getRow$realm().setLong(columnInfo.serialIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$oderId() {
        proxyState.getRealm$realm().checkIfValid();
        // oderId is read the same way as serial: a long column narrowed to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.oderIdIndex);
    }

    @Override
    public void realmSet$oderId(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Widened to long for storage.
        proxyState.getRow$realm().setLong(columnInfo.oderIdIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$modified_time() {
        proxyState.getRealm$realm().checkIfValid();
        // modified_time keeps all 64 bits, since both the column and the Java type are long; the
        // cast only restates the type.
        return (long) proxyState.getRow$realm().getLong(columnInfo.modified_timeIndex);
    }

    @Override
    public void realmSet$modified_time(long value) {
        proxyState.getRealm$realm().checkIfValid();
        // The value is stored as given, with no conversion.
        proxyState.getRow$realm().setLong(columnInfo.modified_timeIndex, value);
    }

    /**
     * isCredited is the only boxed field, so it is the only non-string field whose getter can
     * return null.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isCredited() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check has to come first: only when the cell holds a value is getBoolean called
        // and the result boxed.
        if (proxyState.getRow$realm().isNull(columnInfo.isCreditedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCreditedIndex);
    }

    @Override
    public void realmSet$isCredited(Boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null Boolean clears the cell; otherwise the Boolean is unboxed into setBoolean.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isCreditedIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isCreditedIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$audio_path() {
        proxyState.getRealm$realm().checkIfValid();
        // audio_path is a nullable string column.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.audio_pathIndex);
    }

    @Override
    public void realmSet$audio_path(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null becomes a column null, matching the nullable column created in initTable.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.audio_pathIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.audio_pathIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$hindi_meaning() {
        proxyState.getRealm$realm().checkIfValid();
        // hindi_meaning is a nullable string column read without conversion.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hindi_meaningIndex);
    }

    @Override
    public void realmSet$hindi_meaning(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null is written as a column null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hindi_meaningIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hindi_meaningIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$pronunciation() {
        proxyState.getRealm$realm().checkIfValid();
        // pronunciation is the last of the nullable string columns.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pronunciationIndex);
    }

    @Override
    public void realmSet$pronunciation(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null is written as a column null and the method returns before setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pronunciationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pronunciationIndex, value);
    }

    /**
     * Creates the table with all 14 columns when it does not exist yet, and otherwise returns the
     * existing table without changing it; whether an existing table matches is checked separately
     * by validateTable. The third addColumn argument is the nullable flag: false for the int, long
     * and boolean fields, true for the strings and the boxed isCredited.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_GifRealmModel")) {
            // Getting the table inside the not-found branch creates it, so each column must be
            // added here before anything else uses the table.
            Table table = transaction.getTable("class_GifRealmModel");
            // Column order follows FIELD_NAMES; with this order the columns are numbered 0 to 13,
            // id at 0 and pronunciation at 13.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "word", true);
            table.addColumn(RealmFieldType.STRING, "gif_url", true);
            table.addColumn(RealmFieldType.INTEGER, "sequenceId", false);
            table.addColumn(RealmFieldType.STRING, "mp4_url", true);
            table.addColumn(RealmFieldType.STRING, "meaning", true);
            table.addColumn(RealmFieldType.BOOLEAN, "deleted", false);
            table.addColumn(RealmFieldType.INTEGER, "serial", false);
            table.addColumn(RealmFieldType.INTEGER, "oderId", false);
            table.addColumn(RealmFieldType.INTEGER, "modified_time", false);
            table.addColumn(RealmFieldType.BOOLEAN, "isCredited", true);
            table.addColumn(RealmFieldType.STRING, "audio_path", true);
            table.addColumn(RealmFieldType.STRING, "hindi_meaning", true);
            table.addColumn(RealmFieldType.STRING, "pronunciation", true);
            // id gets a search index before it is made the primary key; validateTable refuses a
            // table whose id column has no search index, so dropping this line would make a
            // freshly created file fail its own validation.
            table.addSearchIndex(table.getColumnIndex("id"));
            // Marks id as the primary key, which findFirstLong and nativeFindFirstInt later rely
            // on when matching incoming objects to rows.
            table.setPrimaryKey("id");
            return table;
        }
        // An existing table is returned as found; its columns are not inspected here.
        return transaction.getTable("class_GifRealmModel");
    }

    /**
     * Checks that an existing table matches this model and returns its column indices; the first
     * mismatch throws, so only one problem is reported per call. A missing table or a column count
     * other than 14 is caught first, then each field is checked for presence, type and nullability
     * in field order.
     */
    public static GifRealmModelColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_GifRealmModel")) {
            // RealmMigrationNeededException carries the file path so the caller can tell which
            // Realm needs migrating.
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'GifRealmModel' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_GifRealmModel");
        final long columnCount = table.getColumnCount();
        // The count check runs before any per-field check; a table with 13 columns fails here with
        // "expected 14 but was 13", and one with 15 fails the same way even if all 14 expected
        // fields are present.
        if (columnCount != 14) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 14 but was " + columnCount);
        }
        // Column names and types are gathered into a map once, so each field check below is a map
        // lookup and does not depend on column order.
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The indices are resolved before the per-field checks because the nullability checks
        // below need each field's column index.
        final GifRealmModelColumnInfo columnInfo = new GifRealmModelColumnInfo(transaction.getPath(), table);

        // Each field is checked in three steps: the name exists, the type matches, then the
        // nullability matches what the Java type allows.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // A nullable id column is allowed here only if no row holds a null id; if one does, this
        // throws an IllegalStateException rather than a migration exception.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != io.realm.internal.Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // The table's primary key must be exactly the id column; a table keyed on any other
        // column, or on none, is rejected.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // The search index on id must exist, matching what initTable sets up at creation.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("word")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'word' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("word") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'word' in existing Realm file.");
        }
        // String fields must be stored in nullable columns, since their Java type can hold null; a
        // non-nullable word column is rejected.
        if (!table.isColumnNullable(columnInfo.wordIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'word' is required. Either set @Required to field 'word' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("gif_url")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'gif_url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gif_url") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'gif_url' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.gif_urlIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'gif_url' is required. Either set @Required to field 'gif_url' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sequenceId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sequenceId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sequenceId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'sequenceId' in existing Realm file.");
        }
        // Primitive fields take the opposite rule: a nullable sequenceId column is rejected,
        // because an int field has no way to hold a null cell.
        if (table.isColumnNullable(columnInfo.sequenceIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sequenceId' does support null values in the existing Realm file. Use corresponding boxed type for field 'sequenceId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mp4_url")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mp4_url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mp4_url") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mp4_url' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mp4_urlIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mp4_url' is required. Either set @Required to field 'mp4_url' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("deleted")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'deleted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deleted") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'deleted' in existing Realm file.");
        }
        // deleted is a primitive boolean, so its column must not be nullable.
        if (table.isColumnNullable(columnInfo.deletedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'deleted' does support null values in the existing Realm file. Use corresponding boxed type for field 'deleted' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("serial")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'serial' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("serial") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'serial' in existing Realm file.");
        }
        // serial, like the other int fields, must be non-nullable.
        if (table.isColumnNullable(columnInfo.serialIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'serial' does support null values in the existing Realm file. Use corresponding boxed type for field 'serial' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("oderId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'oderId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("oderId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'oderId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.oderIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'oderId' does support null values in the existing Realm file. Use corresponding boxed type for field 'oderId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("modified_time")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'modified_time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("modified_time") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'modified_time' in existing Realm file.");
        }
        // modified_time is a primitive long, so a nullable column is rejected.
        if (table.isColumnNullable(columnInfo.modified_timeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'modified_time' does support null values in the existing Realm file. Use corresponding boxed type for field 'modified_time' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isCredited")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isCredited' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // isCredited must be a BOOLEAN column even though its Java type is the boxed Boolean.
        if (columnTypes.get("isCredited") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Boolean' for field 'isCredited' in existing Realm file.");
        }
        // Unlike deleted, isCredited is boxed, so here the column must be nullable and a
        // non-nullable one is rejected.
        if (!table.isColumnNullable(columnInfo.isCreditedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isCredited' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isCredited' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("audio_path")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'audio_path' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("audio_path") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'audio_path' in existing Realm file.");
        }
        // The remaining string fields repeat the rule that their columns must be nullable.
        if (!table.isColumnNullable(columnInfo.audio_pathIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'audio_path' is required. Either set @Required to field 'audio_path' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("pronunciation")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pronunciation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pronunciation") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pronunciation' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pronunciationIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pronunciation' is required. Either set @Required to field 'pronunciation' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all 14 fields passed; the returned indices are what the proxies and
        // native insert paths then use.
        return columnInfo;
    }

    /**
     * Must match the name initTable and validateTable use, "class_GifRealmModel".
     */
    public static String getTableName() {
        return "class_GifRealmModel";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update set and a non-null "id"
     * that matches a row, that row is bound to a new proxy and changed in place; otherwise a new
     * row is created, and then each field present in the JSON is written. Keys missing from the
     * JSON leave their columns as they were.
     */
    @SuppressWarnings("cast")
    public static GifRealmModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        GifRealmModel obj = null;
        // Without update, a new row is always created, even if a row with this id already exists.
        if (update) {
            Table table = realm.getTable(GifRealmModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A missing or null "id" leaves rowIndex as NO_MATCH, so such input falls through to
            // the create branch.
            if (!json.isNull("id")) {
                // The lookup reads the key with getLong and searches the primary key column for
                // it.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // A matching row is wrapped in a fresh proxy bound directly to it, so the existing
                // row is edited instead of a second one being created.
                obj = new GifRealmModelRealmProxy(realm.schema.getColumnInfo(GifRealmModel.class));
                ((RealmObjectProxy)obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // obj is still null when update was false or no row matched; the new object's primary key
        // is taken from "id" when the key is present.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // With "id" present but null, createObject is called with a null key; the
                    // field loop below then throws for the null id.
                    obj = (GifRealmModelRealmProxy) realm.createObject(GifRealmModel.class, null);
                } else {
                    obj = (GifRealmModelRealmProxy) realm.createObject(GifRealmModel.class, json.getInt("id"));
                }
            } else {
                // Without an "id" key, the object is created with no primary key value given.
                obj = (GifRealmModelRealmProxy) realm.createObject(GifRealmModel.class);
            }
        }
        // id is written again after the row exists; for a matched or newly keyed row it receives
        // the same value, and a null id throws.
        if (json.has("id")) {
            if (json.isNull("id")) {
                // This throw happens after a row may already have been created above.
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((GifRealmModelRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        // Present-but-null string fields clear the column; absent keys are skipped, so on the
        // update path old values stay.
        if (json.has("word")) {
            if (json.isNull("word")) {
                ((GifRealmModelRealmProxyInterface) obj).realmSet$word(null);
            } else {
                ((GifRealmModelRealmProxyInterface) obj).realmSet$word((String) json.getString("word"));
            }
        }
        // gif_url follows the same three cases: absent leaves the column, null clears it, a string
        // sets it.
        if (json.has("gif_url")) {
            if (json.isNull("gif_url")) {
                ((GifRealmModelRealmProxyInterface) obj).realmSet$gif_url(null);
            } else {
                ((GifRealmModelRealmProxyInterface) obj).realmSet$gif_url((String) json.getString("gif_url"));
            }
        }
        // A null for a primitive field throws IllegalArgumentException; fields written before it,
        // such as id, word and gif_url, remain written.
        if (json.has("sequenceId")) {
            if (json.isNull("sequenceId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sequenceId' to null.");
            } else {
                ((GifRealmModelRealmProxyInterface) obj).realmSet$sequenceId((int) json.getInt("sequenceId"));
            }
        }
        // mp4_url is nullable, so a JSON null is stored rather than rejected.
        if (json.has("mp4_url")) {
            if (json.isNull("mp4_url")) {
                ((GifRealmModelRealmProxyInterface) obj).realmSet$mp4_url(null);
            } else {
                ((GifRealmModelRealmProxyInterface) obj).realmSet$mp4_url((String) json.getString("mp4_url"));
            }
        }
        // meaning is handled like the other nullable strings.
        if (json.has("meaning")) {
            if (json.isNull("meaning")) {
                ((GifRealmModelRealmProxyInterface) obj).realmSet$meaning(null);
            } else {
                ((GifRealmModelRealmProxyInterface) obj).realmSet$meaning((String) json.getString("meaning"));
            }
        }
        // deleted cannot be null; a JSON null stops the import here.
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                ((GifRealmModelRealmProxyInterface) obj).realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        // serial is read with getInt; a null throws before the column is touched.
        if (json.has("serial")) {
            if (json.isNull("serial")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serial' to null.");
            } else {
                ((GifRealmModelRealmProxyInterface) obj).realmSet$serial((int) json.getInt("serial"));
            }
        }
        // oderId follows the same non-nullable rule as serial.
        if (json.has("oderId")) {
            if (json.isNull("oderId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'oderId' to null.");
            } else {
                ((GifRealmModelRealmProxyInterface) obj).realmSet$oderId((int) json.getInt("oderId"));
            }
        }
        // modified_time is read with getLong, so values above the int range are kept in full.
        if (json.has("modified_time")) {
            if (json.isNull("modified_time")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'modified_time' to null.");
            } else {
                ((GifRealmModelRealmProxyInterface) obj).realmSet$modified_time((long) json.getLong("modified_time"));
            }
        }
        // isCredited accepts null because it is the boxed field with a nullable column.
        if (json.has("isCredited")) {
            if (json.isNull("isCredited")) {
                ((GifRealmModelRealmProxyInterface) obj).realmSet$isCredited(null);
            } else {
                ((GifRealmModelRealmProxyInterface) obj).realmSet$isCredited((boolean) json.getBoolean("isCredited"));
            }
        }
        // audio_path is nullable; a JSON null clears it.
        if (json.has("audio_path")) {
            if (json.isNull("audio_path")) {
                ((GifRealmModelRealmProxyInterface) obj).realmSet$audio_path(null);
            } else {
                ((GifRealmModelRealmProxyInterface) obj).realmSet$audio_path((String) json.getString("audio_path"));
            }
        }
        // hindi_meaning follows the same rule.
        if (json.has("hindi_meaning")) {
            if (json.isNull("hindi_meaning")) {
                ((GifRealmModelRealmProxyInterface) obj).realmSet$hindi_meaning(null);
            } else {
                ((GifRealmModelRealmProxyInterface) obj).realmSet$hindi_meaning((String) json.getString("hindi_meaning"));
            }
        }
        // pronunciation is the last field; once past it every key in the JSON has been applied.
        if (json.has("pronunciation")) {
            if (json.isNull("pronunciation")) {
                ((GifRealmModelRealmProxyInterface) obj).realmSet$pronunciation(null);
            } else {
                ((GifRealmModelRealmProxyInterface) obj).realmSet$pronunciation((String) json.getString("pronunciation"));
            }
        }
        // Returns either the proxy bound to an existing row or the newly created object.
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into a new managed object. Unlike the
     * JSONObject path there is no update lookup: a row is always created first, with no primary
     * key argument, and then each recognised key is written in the order it appears in the stream.
     */
    @SuppressWarnings("cast")
    public static GifRealmModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The row exists before any JSON is read, so a parse error or a rejected null partway
        // through leaves a row holding only the fields read up to that point.
        GifRealmModel obj = realm.createObject(GifRealmModel.class);
        // The reader must be positioned at the start of a JSON object, or beginObject throws.
        reader.beginObject();
        // Loops over name/value pairs until the object ends; each branch must consume exactly one
        // value so the next nextName lines up.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are compared exactly, so a key spelled differently in case falls to the final
            // skip branch.
            if (name.equals("id")) {
                // peek looks at the value without consuming it, so the null case and the typed
                // read can be told apart.
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before the throw, leaving the reader past this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((GifRealmModelRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("word")) {
                // For nullable strings, a null token is skipped and the column cleared; otherwise
                // nextString reads the text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GifRealmModelRealmProxyInterface) obj).realmSet$word(null);
                } else {
                    ((GifRealmModelRealmProxyInterface) obj).realmSet$word((String) reader.nextString());
                }
            } else if (name.equals("gif_url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GifRealmModelRealmProxyInterface) obj).realmSet$gif_url(null);
                } else {
                    ((GifRealmModelRealmProxyInterface) obj).realmSet$gif_url((String) reader.nextString());
                }
            } else if (name.equals("sequenceId")) {
                // sequenceId cannot be null; the null is skipped and the import stops with an
                // exception.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sequenceId' to null.");
                } else {
                    ((GifRealmModelRealmProxyInterface) obj).realmSet$sequenceId((int) reader.nextInt());
                }
            } else if (name.equals("mp4_url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GifRealmModelRealmProxyInterface) obj).realmSet$mp4_url(null);
                } else {
                    ((GifRealmModelRealmProxyInterface) obj).realmSet$mp4_url((String) reader.nextString());
                }
            } else if (name.equals("meaning")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GifRealmModelRealmProxyInterface) obj).realmSet$meaning(null);
                } else {
                    ((GifRealmModelRealmProxyInterface) obj).realmSet$meaning((String) reader.nextString());
                }
            } else if (name.equals("deleted")) {
                // deleted is read with nextBoolean; a null is rejected as for the other primitive
                // fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    ((GifRealmModelRealmProxyInterface) obj).realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("serial")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serial' to null.");
                } else {
                    ((GifRealmModelRealmProxyInterface) obj).realmSet$serial((int) reader.nextInt());
                }
            } else if (name.equals("oderId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'oderId' to null.");
                } else {
                    ((GifRealmModelRealmProxyInterface) obj).realmSet$oderId((int) reader.nextInt());
                }
            } else if (name.equals("modified_time")) {
                // modified_time is read with nextLong so the full 64-bit value is kept.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'modified_time' to null.");
                } else {
                    ((GifRealmModelRealmProxyInterface) obj).realmSet$modified_time((long) reader.nextLong());
                }
            } else if (name.equals("isCredited")) {
                // isCredited allows null, stored as a column null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GifRealmModelRealmProxyInterface) obj).realmSet$isCredited(null);
                } else {
                    ((GifRealmModelRealmProxyInterface) obj).realmSet$isCredited((boolean) reader.nextBoolean());
                }
            } else if (name.equals("audio_path")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GifRealmModelRealmProxyInterface) obj).realmSet$audio_path(null);
                } else {
                    ((GifRealmModelRealmProxyInterface) obj).realmSet$audio_path((String) reader.nextString());
                }
            } else if (name.equals("hindi_meaning")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GifRealmModelRealmProxyInterface) obj).realmSet$hindi_meaning(null);
                } else {
                    ((GifRealmModelRealmProxyInterface) obj).realmSet$hindi_meaning((String) reader.nextString());
                }
            } else if (name.equals("pronunciation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GifRealmModelRealmProxyInterface) obj).realmSet$pronunciation(null);
                } else {
                    ((GifRealmModelRealmProxyInterface) obj).realmSet$pronunciation((String) reader.nextString());
                }
            } else {
                // Unknown keys have their whole value skipped, nested objects or arrays included,
                // so the reader stays in step with the stream.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; it is only reached after hasNext reports no more pairs.
        reader.endObject();
        // Returns the created object, filled with every recognised field that appeared.
        return obj;
    }

    /**
     * Puts an object into this Realm, updating the row with the same id when update is set and one
     * exists, and copying into a new row otherwise. The cache maps source objects to their managed
     * results so the same source object is handled once per call tree.
     */
    public static GifRealmModel copyOrUpdate(Realm realm, GifRealmModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed by a Realm on another thread is refused before anything is
        // read from it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with this same file path is returned unchanged,
        // with no copy made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // A source object handled earlier in the same operation returns the proxy made then.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GifRealmModel) cachedRealmObject;
        }
        GifRealmModel realmObject = null;
        boolean canUpdate = update;
        // The update path looks up the row whose primary key equals the source object's id.
        if (canUpdate) {
            Table table = realm.getTable(GifRealmModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The id is read through the interface, so the source may be a plain object or a
            // proxy.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((GifRealmModelRealmProxyInterface) object).realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                // Bound straight to the found row, as in the JSON update path, so no new row is
                // created.
                realmObject = new GifRealmModelRealmProxy(realm.schema.getColumnInfo(GifRealmModel.class));
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // The found row is cached before its fields are updated, so later lookups of this
                // source object reuse it.
                cache.put(object, (RealmObjectProxy)realmObject);
            } else {
                // No matching row: fall back to copying, which creates a new row with this id.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // update writes every field except id, which already matches.
            return update(realm, realmObject, object, cache);
        } else {
            // update is passed on to copy as given.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row keyed on the source's id and copies every field into it. A source
     * already in the cache returns its earlier result instead.
     */
    public static GifRealmModel copy(Realm realm, GifRealmModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GifRealmModel) cachedRealmObject;
        } else {
            // createObject receives the primary key value so the row is created with its id set.
            GifRealmModel realmObject = realm.createObject(GifRealmModel.class, ((GifRealmModelRealmProxyInterface) newObject).realmGet$id());
            // The cache entry is added before the fields are copied, so the new object is recorded
            // for this source before any field is written.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((GifRealmModelRealmProxyInterface) realmObject).realmSet$id(((GifRealmModelRealmProxyInterface) newObject).realmGet$id());
            ((GifRealmModelRealmProxyInterface) realmObject).realmSet$word(((GifRealmModelRealmProxyInterface) newObject).realmGet$word());
            ((GifRealmModelRealmProxyInterface) realmObject).realmSet$gif_url(((GifRealmModelRealmProxyInterface) newObject).realmGet$gif_url());
            ((GifRealmModelRealmProxyInterface) realmObject).realmSet$sequenceId(((GifRealmModelRealmProxyInterface) newObject).realmGet$sequenceId());
            ((GifRealmModelRealmProxyInterface) realmObject).realmSet$mp4_url(((GifRealmModelRealmProxyInterface) newObject).realmGet$mp4_url());
            ((GifRealmModelRealmProxyInterface) realmObject).realmSet$meaning(((GifRealmModelRealmProxyInterface) newObject).realmGet$meaning());
            ((GifRealmModelRealmProxyInterface) realmObject).realmSet$deleted(((GifRealmModelRealmProxyInterface) newObject).realmGet$deleted());
            ((GifRealmModelRealmProxyInterface) realmObject).realmSet$serial(((GifRealmModelRealmProxyInterface) newObject).realmGet$serial());
            ((GifRealmModelRealmProxyInterface) realmObject).realmSet$oderId(((GifRealmModelRealmProxyInterface) newObject).realmGet$oderId());
            ((GifRealmModelRealmProxyInterface) realmObject).realmSet$modified_time(((GifRealmModelRealmProxyInterface) newObject).realmGet$modified_time());
            ((GifRealmModelRealmProxyInterface) realmObject).realmSet$isCredited(((GifRealmModelRealmProxyInterface) newObject).realmGet$isCredited());
            ((GifRealmModelRealmProxyInterface) realmObject).realmSet$audio_path(((GifRealmModelRealmProxyInterface) newObject).realmGet$audio_path());
            ((GifRealmModelRealmProxyInterface) realmObject).realmSet$hindi_meaning(((GifRealmModelRealmProxyInterface) newObject).realmGet$hindi_meaning());
            ((GifRealmModelRealmProxyInterface) realmObject).realmSet$pronunciation(((GifRealmModelRealmProxyInterface) newObject).realmGet$pronunciation());
            // The returned object is the managed copy, not the source passed in.
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native calls, without making a proxy, and
     * returns its row index. A row with the same id already present makes it throw a duplicate
     * primary key exception instead of updating.
     */
    public static long insert(Realm realm, GifRealmModel object, Map<RealmModel, Long> cache) {
        // An object already managed in this Realm is not written again; its existing row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The native table pointer and column info are fetched once here and used for every cell
        // written below.
        Table table = realm.getTable(GifRealmModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        GifRealmModelColumnInfo columnInfo = (GifRealmModelColumnInfo) realm.schema.getColumnInfo(GifRealmModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // The id is kept as an Object so it can be passed to the duplicate-key exception.
        Object primaryKeyValue = ((GifRealmModelRealmProxyInterface) object).realmGet$id();
        if (((Integer) primaryKeyValue) != null) {
            // Searches the primary key column for this id; NO_MATCH means the id is free.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((GifRealmModelRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Adds exactly one empty row and returns its index, which then receives the id and
            // every other field.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (((Integer)primaryKeyValue) != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((GifRealmModelRealmProxyInterface) object).realmGet$id());
            }
        } else {
            // An existing row with this id is not overwritten; the insert stops here.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached against the source object before the other cells are written.
        cache.put(object, rowIndex);
        String realmGet$word = ((GifRealmModelRealmProxyInterface)object).realmGet$word();
        // Null strings are skipped rather than written, since the row was just created and its
        // cell has not yet been given a value.
        if (realmGet$word != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wordIndex, rowIndex, realmGet$word);
        }
        String realmGet$gif_url = ((GifRealmModelRealmProxyInterface)object).realmGet$gif_url();
        if (realmGet$gif_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gif_urlIndex, rowIndex, realmGet$gif_url);
        }
        // Primitive fields are written without any null check because their getters return
        // primitives.
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIdIndex, rowIndex, ((GifRealmModelRealmProxyInterface)object).realmGet$sequenceId());
        String realmGet$mp4_url = ((GifRealmModelRealmProxyInterface)object).realmGet$mp4_url();
        if (realmGet$mp4_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mp4_urlIndex, rowIndex, realmGet$mp4_url);
        }
        String realmGet$meaning = ((GifRealmModelRealmProxyInterface)object).realmGet$meaning();
        if (realmGet$meaning != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.meaningIndex, rowIndex, realmGet$meaning);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((GifRealmModelRealmProxyInterface)object).realmGet$deleted());
        Table.nativeSetLong(tableNativePtr, columnInfo.serialIndex, rowIndex, ((GifRealmModelRealmProxyInterface)object).realmGet$serial());
        Table.nativeSetLong(tableNativePtr, columnInfo.oderIdIndex, rowIndex, ((GifRealmModelRealmProxyInterface)object).realmGet$oderId());
        Table.nativeSetLong(tableNativePtr, columnInfo.modified_timeIndex, rowIndex, ((GifRealmModelRealmProxyInterface)object).realmGet$modified_time());
        // isCredited is boxed, so like the strings its cell is written only when the value is not
        // null.
        Boolean realmGet$isCredited = ((GifRealmModelRealmProxyInterface)object).realmGet$isCredited();
        if (realmGet$isCredited != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreditedIndex, rowIndex, realmGet$isCredited);
        }
        String realmGet$audio_path = ((GifRealmModelRealmProxyInterface)object).realmGet$audio_path();
        if (realmGet$audio_path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audio_pathIndex, rowIndex, realmGet$audio_path);
        }
        String realmGet$hindi_meaning = ((GifRealmModelRealmProxyInterface)object).realmGet$hindi_meaning();
        if (realmGet$hindi_meaning != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hindi_meaningIndex, rowIndex, realmGet$hindi_meaning);
        }
        String realmGet$pronunciation = ((GifRealmModelRealmProxyInterface)object).realmGet$pronunciation();
        if (realmGet$pronunciation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pronunciationIndex, rowIndex, realmGet$pronunciation);
        }
        // Returns the index of the row just filled.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer, column info and key column are fetched once
     * for the whole iterator, then each object is written as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GifRealmModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        GifRealmModelColumnInfo columnInfo = (GifRealmModelColumnInfo) realm.schema.getColumnInfo(GifRealmModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        GifRealmModel object = null;
        while (objects.hasNext()) {
            // Each item is cast to GifRealmModel, so an iterator holding another model type fails
            // here with a ClassCastException.
            object = (GifRealmModel) objects.next();
            // Objects already in the cache are skipped, so an object listed twice is written once
            // and does not trip the duplicate-key check against its own row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this Realm is only recorded by its row index and not
                    // written again.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((GifRealmModelRealmProxyInterface) object).realmGet$id();
                if (((Integer) primaryKeyValue) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((GifRealmModelRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Adds one row per object that does not yet have a row with its id.
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (((Integer)primaryKeyValue) != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((GifRealmModelRealmProxyInterface) object).realmGet$id());
                    }
                } else {
                    // A different object with an id already in the table stops the batch here;
                    // rows written for earlier objects stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the other cells, as in the single-object insert.
                cache.put(object, rowIndex);
                String realmGet$word = ((GifRealmModelRealmProxyInterface)object).realmGet$word();
                // Null strings are left unwritten on the new row.
                if (realmGet$word != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wordIndex, rowIndex, realmGet$word);
                }
                String realmGet$gif_url = ((GifRealmModelRealmProxyInterface)object).realmGet$gif_url();
                if (realmGet$gif_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gif_urlIndex, rowIndex, realmGet$gif_url);
                }
                // Primitive fields are written unconditionally.
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIdIndex, rowIndex, ((GifRealmModelRealmProxyInterface)object).realmGet$sequenceId());
                String realmGet$mp4_url = ((GifRealmModelRealmProxyInterface)object).realmGet$mp4_url();
                if (realmGet$mp4_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mp4_urlIndex, rowIndex, realmGet$mp4_url);
                }
                String realmGet$meaning = ((GifRealmModelRealmProxyInterface)object).realmGet$meaning();
                if (realmGet$meaning != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.meaningIndex, rowIndex, realmGet$meaning);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((GifRealmModelRealmProxyInterface)object).realmGet$deleted());
                Table.nativeSetLong(tableNativePtr, columnInfo.serialIndex, rowIndex, ((GifRealmModelRealmProxyInterface)object).realmGet$serial());
                Table.nativeSetLong(tableNativePtr, columnInfo.oderIdIndex, rowIndex, ((GifRealmModelRealmProxyInterface)object).realmGet$oderId());
                Table.nativeSetLong(tableNativePtr, columnInfo.modified_timeIndex, rowIndex, ((GifRealmModelRealmProxyInterface)object).realmGet$modified_time());
                Boolean realmGet$isCredited = ((GifRealmModelRealmProxyInterface)object).realmGet$isCredited();
                // isCredited is written only when not null.
                if (realmGet$isCredited != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreditedIndex, rowIndex, realmGet$isCredited);
                }
                String realmGet$audio_path = ((GifRealmModelRealmProxyInterface)object).realmGet$audio_path();
                if (realmGet$audio_path != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audio_pathIndex, rowIndex, realmGet$audio_path);
                }
                String realmGet$hindi_meaning = ((GifRealmModelRealmProxyInterface)object).realmGet$hindi_meaning();
                if (realmGet$hindi_meaning != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hindi_meaningIndex, rowIndex, realmGet$hindi_meaning);
                }
                String realmGet$pronunciation = ((GifRealmModelRealmProxyInterface)object).realmGet$pronunciation();
                if (realmGet$pronunciation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pronunciationIndex, rowIndex, realmGet$pronunciation);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten in place instead of causing
     * an exception; it returns the row index used.
     */
    public static long insertOrUpdate(Realm realm, GifRealmModel object, Map<RealmModel, Long> cache) {
        // A managed object from this Realm is not written again; its current row index is
        // returned.
        if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(GifRealmModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        GifRealmModelColumnInfo columnInfo = (GifRealmModelColumnInfo) realm.schema.getColumnInfo(GifRealmModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((GifRealmModelRealmProxyInterface) object).realmGet$id();
        if (((Integer) primaryKeyValue) != null) {
            // Looks up the row with this id; if found, that row is reused.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((GifRealmModelRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only when no row has this id is a new one added and given the key.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (((Integer)primaryKeyValue) != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((GifRealmModelRealmProxyInterface) object).realmGet$id());
            }
        }
        // Cached before the cells are written.
        cache.put(object, rowIndex);
        String realmGet$word = ((GifRealmModelRealmProxyInterface)object).realmGet$word();
        if (realmGet$word != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wordIndex, rowIndex, realmGet$word);
        } else {
            // Unlike insert, a null is written explicitly, because the row may be an existing one
            // whose old value must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.wordIndex, rowIndex);
        }
        String realmGet$gif_url = ((GifRealmModelRealmProxyInterface)object).realmGet$gif_url();
        if (realmGet$gif_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gif_urlIndex, rowIndex, realmGet$gif_url);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gif_urlIndex, rowIndex);
        }
        // Primitive fields are overwritten unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIdIndex, rowIndex, ((GifRealmModelRealmProxyInterface)object).realmGet$sequenceId());
        String realmGet$mp4_url = ((GifRealmModelRealmProxyInterface)object).realmGet$mp4_url();
        if (realmGet$mp4_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mp4_urlIndex, rowIndex, realmGet$mp4_url);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mp4_urlIndex, rowIndex);
        }
        String realmGet$meaning = ((GifRealmModelRealmProxyInterface)object).realmGet$meaning();
        if (realmGet$meaning != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.meaningIndex, rowIndex, realmGet$meaning);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.meaningIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((GifRealmModelRealmProxyInterface)object).realmGet$deleted());
        Table.nativeSetLong(tableNativePtr, columnInfo.serialIndex, rowIndex, ((GifRealmModelRealmProxyInterface)object).realmGet$serial());
        Table.nativeSetLong(tableNativePtr, columnInfo.oderIdIndex, rowIndex, ((GifRealmModelRealmProxyInterface)object).realmGet$oderId());
        Table.nativeSetLong(tableNativePtr, columnInfo.modified_timeIndex, rowIndex, ((GifRealmModelRealmProxyInterface)object).realmGet$modified_time());
        Boolean realmGet$isCredited = ((GifRealmModelRealmProxyInterface)object).realmGet$isCredited();
        if (realmGet$isCredited != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreditedIndex, rowIndex, realmGet$isCredited);
        } else {
            // A null isCredited clears any earlier value on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.isCreditedIndex, rowIndex);
        }
        String realmGet$audio_path = ((GifRealmModelRealmProxyInterface)object).realmGet$audio_path();
        if (realmGet$audio_path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audio_pathIndex, rowIndex, realmGet$audio_path);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audio_pathIndex, rowIndex);
        }
        String realmGet$hindi_meaning = ((GifRealmModelRealmProxyInterface)object).realmGet$hindi_meaning();
        if (realmGet$hindi_meaning != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hindi_meaningIndex, rowIndex, realmGet$hindi_meaning);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hindi_meaningIndex, rowIndex);
        }
        String realmGet$pronunciation = ((GifRealmModelRealmProxyInterface)object).realmGet$pronunciation();
        if (realmGet$pronunciation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pronunciationIndex, rowIndex, realmGet$pronunciation);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pronunciationIndex, rowIndex);
        }
        // Returns the row written, old or new.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: per object it reuses the row with the same id or adds one,
     * then overwrites every column, writing nulls explicitly so reused rows lose their old values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GifRealmModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        GifRealmModelColumnInfo columnInfo = (GifRealmModelColumnInfo) realm.schema.getColumnInfo(GifRealmModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        GifRealmModel object = null;
        while (objects.hasNext()) {
            object = (GifRealmModel) objects.next();
            // The cache check means an object listed more than once is written only on its first
            // occurrence.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this Realm is recorded by its existing row index and
                    // skipped.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((GifRealmModelRealmProxyInterface) object).realmGet$id();
                if (((Integer) primaryKeyValue) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((GifRealmModelRealmProxyInterface) object).realmGet$id());
                }
                // No duplicate-key error in this path: when a row is found it is simply reused.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (((Integer) primaryKeyValue) != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((GifRealmModelRealmProxyInterface) object).realmGet$id());
                    }
                }
                cache.put(object, rowIndex);
                String realmGet$word = ((GifRealmModelRealmProxyInterface) object).realmGet$word();
                if (realmGet$word != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wordIndex, rowIndex, realmGet$word);
                } else {
                    // Clearing with nativeSetNull is what makes a null source field overwrite an
                    // older stored value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.wordIndex, rowIndex);
                }
                String realmGet$gif_url = ((GifRealmModelRealmProxyInterface) object).realmGet$gif_url();
                if (realmGet$gif_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gif_urlIndex, rowIndex, realmGet$gif_url);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gif_urlIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIdIndex, rowIndex, ((GifRealmModelRealmProxyInterface) object).realmGet$sequenceId());
                String realmGet$mp4_url = ((GifRealmModelRealmProxyInterface) object).realmGet$mp4_url();
                if (realmGet$mp4_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mp4_urlIndex, rowIndex, realmGet$mp4_url);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mp4_urlIndex, rowIndex);
                }
                String realmGet$meaning = ((GifRealmModelRealmProxyInterface) object).realmGet$meaning();
                if (realmGet$meaning != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.meaningIndex, rowIndex, realmGet$meaning);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.meaningIndex, rowIndex);
                }
                // Primitive fields are always overwritten.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((GifRealmModelRealmProxyInterface) object).realmGet$deleted());
                Table.nativeSetLong(tableNativePtr, columnInfo.serialIndex, rowIndex, ((GifRealmModelRealmProxyInterface) object).realmGet$serial());
                Table.nativeSetLong(tableNativePtr, columnInfo.oderIdIndex, rowIndex, ((GifRealmModelRealmProxyInterface) object).realmGet$oderId());
                Table.nativeSetLong(tableNativePtr, columnInfo.modified_timeIndex, rowIndex, ((GifRealmModelRealmProxyInterface) object).realmGet$modified_time());
                Boolean realmGet$isCredited = ((GifRealmModelRealmProxyInterface) object).realmGet$isCredited();
                if (realmGet$isCredited != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreditedIndex, rowIndex, realmGet$isCredited);
                } else {
                    // A null isCredited clears the stored value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.isCreditedIndex, rowIndex);
                }
                String realmGet$audio_path = ((GifRealmModelRealmProxyInterface) object).realmGet$audio_path();
                if (realmGet$audio_path != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audio_pathIndex, rowIndex, realmGet$audio_path);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.audio_pathIndex, rowIndex);
                }
                String realmGet$hindi_meaning = ((GifRealmModelRealmProxyInterface) object).realmGet$hindi_meaning();
                if (realmGet$hindi_meaning != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hindi_meaningIndex, rowIndex, realmGet$hindi_meaning);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hindi_meaningIndex, rowIndex);
                }
                String realmGet$pronunciation = ((GifRealmModelRealmProxyInterface) object).realmGet$pronunciation();
                if (realmGet$pronunciation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pronunciationIndex, rowIndex, realmGet$pronunciation);
                } else {
                    // After the last column every field of the row reflects this object.
                    Table.nativeSetNull(tableNativePtr, columnInfo.pronunciationIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new GifRealmModel, up to maxDepth levels; the cache maps each
     * managed object to its copy and to the smallest depth at which it was copied.
     */
    public static GifRealmModel createDetachedCopy(GifRealmModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or with a null input, the result is null: with maxDepth 0, a call
        // at depth 0 copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        GifRealmModel unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // An object met again is not copied a second time unless it is now reached at a shallower
        // depth.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen at depth 2 before and reached now at depth 3, since 3 is not less than 2
                // the cached copy is returned as is.
                return (GifRealmModel)cachedObject.object;
            } else {
                // Reached now at depth 1 after depth 2, the same copy object is refilled below and
                // its recorded depth lowered to 1.
                unmanagedObject = (GifRealmModel)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A first visit makes a new GifRealmModel rather than a proxy, so it is not bound to
            // any row.
            unmanagedObject = new GifRealmModel();
            // The copy is cached before its fields are set, so a reference back to this object
            // while copying finds the entry.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((GifRealmModelRealmProxyInterface) unmanagedObject).realmSet$id(((GifRealmModelRealmProxyInterface) realmObject).realmGet$id());
        ((GifRealmModelRealmProxyInterface) unmanagedObject).realmSet$word(((GifRealmModelRealmProxyInterface) realmObject).realmGet$word());
        ((GifRealmModelRealmProxyInterface) unmanagedObject).realmSet$gif_url(((GifRealmModelRealmProxyInterface) realmObject).realmGet$gif_url());
        ((GifRealmModelRealmProxyInterface) unmanagedObject).realmSet$sequenceId(((GifRealmModelRealmProxyInterface) realmObject).realmGet$sequenceId());
        ((GifRealmModelRealmProxyInterface) unmanagedObject).realmSet$mp4_url(((GifRealmModelRealmProxyInterface) realmObject).realmGet$mp4_url());
        ((GifRealmModelRealmProxyInterface) unmanagedObject).realmSet$meaning(((GifRealmModelRealmProxyInterface) realmObject).realmGet$meaning());
        ((GifRealmModelRealmProxyInterface) unmanagedObject).realmSet$deleted(((GifRealmModelRealmProxyInterface) realmObject).realmGet$deleted());
        ((GifRealmModelRealmProxyInterface) unmanagedObject).realmSet$serial(((GifRealmModelRealmProxyInterface) realmObject).realmGet$serial());
        ((GifRealmModelRealmProxyInterface) unmanagedObject).realmSet$oderId(((GifRealmModelRealmProxyInterface) realmObject).realmGet$oderId());
        ((GifRealmModelRealmProxyInterface) unmanagedObject).realmSet$modified_time(((GifRealmModelRealmProxyInterface) realmObject).realmGet$modified_time());
        ((GifRealmModelRealmProxyInterface) unmanagedObject).realmSet$isCredited(((GifRealmModelRealmProxyInterface) realmObject).realmGet$isCredited());
        ((GifRealmModelRealmProxyInterface) unmanagedObject).realmSet$audio_path(((GifRealmModelRealmProxyInterface) realmObject).realmGet$audio_path());
        ((GifRealmModelRealmProxyInterface) unmanagedObject).realmSet$hindi_meaning(((GifRealmModelRealmProxyInterface) realmObject).realmGet$hindi_meaning());
        ((GifRealmModelRealmProxyInterface) unmanagedObject).realmSet$pronunciation(((GifRealmModelRealmProxyInterface) realmObject).realmGet$pronunciation());
        // Returns the filled copy, whether new or reused from the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of a managed object with values from newObject, except id, which is
     * left as it is because the row was matched on that id.
     */
    static GifRealmModel update(Realm realm, GifRealmModel realmObject, GifRealmModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((GifRealmModelRealmProxyInterface) realmObject).realmSet$word(((GifRealmModelRealmProxyInterface) newObject).realmGet$word());
        ((GifRealmModelRealmProxyInterface) realmObject).realmSet$gif_url(((GifRealmModelRealmProxyInterface) newObject).realmGet$gif_url());
        ((GifRealmModelRealmProxyInterface) realmObject).realmSet$sequenceId(((GifRealmModelRealmProxyInterface) newObject).realmGet$sequenceId());
        ((GifRealmModelRealmProxyInterface) realmObject).realmSet$mp4_url(((GifRealmModelRealmProxyInterface) newObject).realmGet$mp4_url());
        ((GifRealmModelRealmProxyInterface) realmObject).realmSet$meaning(((GifRealmModelRealmProxyInterface) newObject).realmGet$meaning());
        ((GifRealmModelRealmProxyInterface) realmObject).realmSet$deleted(((GifRealmModelRealmProxyInterface) newObject).realmGet$deleted());
        ((GifRealmModelRealmProxyInterface) realmObject).realmSet$serial(((GifRealmModelRealmProxyInterface) newObject).realmGet$serial());
        ((GifRealmModelRealmProxyInterface) realmObject).realmSet$oderId(((GifRealmModelRealmProxyInterface) newObject).realmGet$oderId());
        ((GifRealmModelRealmProxyInterface) realmObject).realmSet$modified_time(((GifRealmModelRealmProxyInterface) newObject).realmGet$modified_time());
        ((GifRealmModelRealmProxyInterface) realmObject).realmSet$isCredited(((GifRealmModelRealmProxyInterface) newObject).realmGet$isCredited());
        ((GifRealmModelRealmProxyInterface) realmObject).realmSet$audio_path(((GifRealmModelRealmProxyInterface) newObject).realmGet$audio_path());
        ((GifRealmModelRealmProxyInterface) realmObject).realmSet$hindi_meaning(((GifRealmModelRealmProxyInterface) newObject).realmGet$hindi_meaning());
        ((GifRealmModelRealmProxyInterface) realmObject).realmSet$pronunciation(((GifRealmModelRealmProxyInterface) newObject).realmGet$pronunciation());
        // Returns the same managed object it was given, now updated.
        return realmObject;
    }

    /**
     * Builds a text form of the object; a proxy whose row or Realm is no longer valid gives
     * "Invalid object" instead of reading any column.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example result for id 5, no word and so on: "GifRealmModel =
        // [{id:5},{word:null},...,{pronunciation:null}]", with entries joined by commas and no
        // trailing comma.
        StringBuilder stringBuilder = new StringBuilder("GifRealmModel = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{word:");
        // A null field prints as the text "null".
        stringBuilder.append(realmGet$word() != null ? realmGet$word() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gif_url:");
        stringBuilder.append(realmGet$gif_url() != null ? realmGet$gif_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequenceId:");
        stringBuilder.append(realmGet$sequenceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mp4_url:");
        stringBuilder.append(realmGet$mp4_url() != null ? realmGet$mp4_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meaning:");
        stringBuilder.append(realmGet$meaning() != null ? realmGet$meaning() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serial:");
        stringBuilder.append(realmGet$serial());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oderId:");
        stringBuilder.append(realmGet$oderId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modified_time:");
        stringBuilder.append(realmGet$modified_time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCredited:");
        // The boxed isCredited prints as true, false or "null".
        stringBuilder.append(realmGet$isCredited() != null ? realmGet$isCredited() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{audio_path:");
        stringBuilder.append(realmGet$audio_path() != null ? realmGet$audio_path() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hindi_meaning:");
        stringBuilder.append(realmGet$hindi_meaning() != null ? realmGet$hindi_meaning() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pronunciation:");
        stringBuilder.append(realmGet$pronunciation() != null ? realmGet$pronunciation() : "null");
        stringBuilder.append("}");
        // The closing bracket is added after the last field, which has no comma after it.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Returns the state object itself, which the static helpers use to bind a Realm and a row
        // to a new proxy.
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row index, the same three values equals compares, so
     * equal proxies give equal hash codes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and multiplies by 31 before each part is added.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its high and low halves; a row index
        // of 7 contributes 7.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a plain GifRealmModel is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        GifRealmModelRealmProxy aGifRealmModel = (GifRealmModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aGifRealmModel.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGifRealmModel.proxyState.getRow$realm().getTable().getName();
        // Table names are compared the same null-safe way.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies for the same row in the same table and Realm file are equal, even if they
        // are different objects.
        if (proxyState.getRow$realm().getIndex() != aGifRealmModel.proxyState.getRow$realm().getIndex()) return false;

        // All three identifying values matched.
        return true;
    }

}
