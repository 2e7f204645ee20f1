/*
 * Reads every row of imported_packs into a list of ImportedPack, in one of two orders chosen by
 * variant. r makes a new loader that carries the completion and the database. g calls r and then
 * runs t on the new loader, and t runs the query and maps each row. Any failure inside t is
 * rethrown unchanged.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;

public final class ImportedPacksLoader extends CompiledSuspendLambda implements x61 {

    /**
     * 0 orders rows by id ascending; any other value orders them by importedAt descending, then by
     * id.
     */
    public final byte variant;
    public final ImportedPacksRepository dao;
    /**
     * Must be set, as r does, before t runs, because t issues its query through this value.
     */
    public Object database;

    public ImportedPacksLoader(ImportedPacksRepository dao, ob0 completion, byte variant) {
        super(2, completion);
        this.variant = variant;
        this.dao = dao;
    }

    /**
     * Both branches do the same thing: bind value through r, then run t with the unit value. The
     * variant reaches the new loader through r, not through g.
     */
    @Override
    public final Object g(Object value, Object p2) {
        byte v = this.variant;
        re4 unit = re4.a;
        o63 database = (o63) value;
        ob0 completion = (ob0) p2;
        switch (v) {
            case 0:
                return ((ImportedPacksLoader) r(completion, database)).t(unit);
                
            default:
                return ((ImportedPacksLoader) r(completion, database)).t(unit);
        }
    }

    /**
     * Returns a new loader rather than changing this one, so each run gets its own database while
     * sharing the dao. A variant other than 0 becomes 1 here.
     */
    @Override
    public final ob0 r(ob0 completion, Object value) {
        byte v = this.variant;
        ImportedPacksRepository dao = this.dao;
        switch (v) {
            case 0: {
                ImportedPacksLoader loader = new ImportedPacksLoader(dao, completion, (byte) 0);
                loader.database = value;
                return loader;
            }
                
            default: {
                ImportedPacksLoader loader = new ImportedPacksLoader(dao, completion, (byte) 1);
                loader.database = value;
                return loader;
            }
        }
    }

    // Variant 0 lists the packs by id; the other lists the most recently imported first.
    @Override
    public final Object t(Object result) {
        // The try covers the whole body so that any throwable, checked or not, reaches rethrow.
        try {
            byte v = this.variant;
            o63 database = (o63) this.database;
            switch (v) {
                case 0: {
                    pd3.T(result);
                    q63 stmt = database.C("SELECT * FROM imported_packs ORDER BY id ASC");
                    
                    try {
                        // Column indexes are looked up by name once per query, so the loop does
                        // not depend on the table's column order.
                        int columnId = l92.x(stmt, "id");
                        int columnPackId = l92.x(stmt, "packId");
                        int columnVersion = l92.x(stmt, "version");
                        int columnKind = l92.x(stmt, "kind");
                        int columnTitle = l92.x(stmt, "title");
                        int columnSubtitle = l92.x(stmt, "subtitle");
                        int columnAuthorName = l92.x(stmt, "authorName");
                        int columnAuthorUrl = l92.x(stmt, "authorUrl");
                        int columnAccentColor = l92.x(stmt, "accentColor");
                        int columnIcon = l92.x(stmt, "icon");
                        int columnImportedAt = l92.x(stmt, "importedAt");
                        int columnUpdateDate = l92.x(stmt, "updateDate");

                        ArrayList entries = new ArrayList();

                        // Adds one ImportedPack each time stmt.B() returns true; if it is false at
                        // once, the result is an empty list, never null.
                        while (stmt.B()) {
                            String id = stmt.e(columnId);
                            String packId = stmt.e(columnPackId);
                            // The stored long is narrowed to int, so an out-of-range value wraps;
                            // for example, 4294967297 becomes 1.
                            int version = (int) stmt.getLong(columnVersion);
                            String kind = stmt.e(columnKind);
                            String title = stmt.e(columnTitle);
                            // Only the optional columns are checked with isNull first; id, packId,
                            // kind and title are read directly.
                            String subtitle = stmt.isNull(columnSubtitle) ? null : stmt.e(columnSubtitle);
                            String authorName = stmt.isNull(columnAuthorName) ? null : stmt.e(columnAuthorName);
                            String authorUrl = stmt.isNull(columnAuthorUrl) ? null : stmt.e(columnAuthorUrl);
                            String accentColor = stmt.isNull(columnAccentColor) ? null : stmt.e(columnAccentColor);
                            String icon = stmt.isNull(columnIcon) ? null : stmt.e(columnIcon);
                            
                            // importedAt is required: if the column is NULL or
                            // Converters.toInstant returns null, the whole load stops with
                            // IllegalStateException and no list is returned.
                            Long importedAtRaw = stmt.isNull(columnImportedAt) ? null : Long.valueOf(stmt.getLong(columnImportedAt));
                            Instant importedAt = Converters.toInstant(importedAtRaw);
                            if (importedAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            
                            // updateDate may stay null, because ImportedPack accepts it without a
                            // check.
                            Long updateDateRaw = stmt.isNull(columnUpdateDate) ? null : Long.valueOf(stmt.getLong(columnUpdateDate));
                            Instant updateDate = Converters.toInstant(updateDateRaw);
                            
                            ImportedPack item = new ImportedPack(id, packId, version, kind, title, subtitle, authorName, authorUrl, accentColor, icon, importedAt, updateDate);
                            entries.add(item);
                        }

                        return entries;
                    } finally {
                        // Closes the statement on every exit path, including a throw from a row,
                        // before the exception reaches the outer catch.
                        stmt.close();
                    }
                }
                    
                default:
                    pd3.T(result);
                    // Newest imports come first; rows with equal importedAt are ordered by id, so
                    // the order is fixed.
                    q63 stmt2 = database.C("SELECT * FROM imported_packs ORDER BY importedAt DESC, id ASC");
                    
                    try {
                        int columnId = l92.x(stmt2, "id");
                        int columnPackId = l92.x(stmt2, "packId");
                        int columnVersion = l92.x(stmt2, "version");
                        int columnKind = l92.x(stmt2, "kind");
                        int columnTitle = l92.x(stmt2, "title");
                        int columnSubtitle = l92.x(stmt2, "subtitle");
                        int columnAuthorName = l92.x(stmt2, "authorName");
                        int columnAuthorUrl = l92.x(stmt2, "authorUrl");
                        int columnAccentColor = l92.x(stmt2, "accentColor");
                        int columnIcon = l92.x(stmt2, "icon");
                        int columnImportedAt = l92.x(stmt2, "importedAt");
                        int columnUpdateDate = l92.x(stmt2, "updateDate");

                        ArrayList entries2 = new ArrayList();

                        // Maps rows exactly as variant 0 does, so a change to the columns must be
                        // made in both loops.
                        while (stmt2.B()) {
                            String id2 = stmt2.e(columnId);
                            String packId2 = stmt2.e(columnPackId);
                            int version2 = (int) stmt2.getLong(columnVersion);
                            String kind2 = stmt2.e(columnKind);
                            String title2 = stmt2.e(columnTitle);
                            String subtitle2 = stmt2.isNull(columnSubtitle) ? null : stmt2.e(columnSubtitle);
                            String authorName2 = stmt2.isNull(columnAuthorName) ? null : stmt2.e(columnAuthorName);
                            String authorUrl2 = stmt2.isNull(columnAuthorUrl) ? null : stmt2.e(columnAuthorUrl);
                            String accentColor2 = stmt2.isNull(columnAccentColor) ? null : stmt2.e(columnAccentColor);
                            String icon2 = stmt2.isNull(columnIcon) ? null : stmt2.e(columnIcon);
                            
                            Long importedAtRaw2 = stmt2.isNull(columnImportedAt) ? null : Long.valueOf(stmt2.getLong(columnImportedAt));
                            Instant importedAt2 = Converters.toInstant(importedAtRaw2);
                            if (importedAt2 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            
                            Long updateDateRaw2 = stmt2.isNull(columnUpdateDate) ? null : Long.valueOf(stmt2.getLong(columnUpdateDate));
                            Instant updateDate2 = Converters.toInstant(updateDateRaw2);
                            
                            ImportedPack item2 = new ImportedPack(id2, packId2, version2, kind2, 
                                                                  title2, subtitle2, authorName2, authorUrl2, 
                                                                  accentColor2, icon2, importedAt2, updateDate2);
                            entries2.add(item2);
                        }

                        return entries2;
                    } finally {
                        stmt2.close();
                    }
            }
        } catch (Throwable t) {
            // rethrow always throws, so this throw is never reached; it only lets the compiler see
            // that t ends here.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
