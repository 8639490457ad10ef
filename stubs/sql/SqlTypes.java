// Stand-in for Gson's com.google.gson.internal.sql.SqlTypesSupport under the prettified name sql.SqlTypes: SUPPORTED
// is SUPPORTS_SQL_TYPES.
package sql;

import com.google.gson.internal.sql.SqlTypesSupport;

public final class SqlTypes {
    public static final boolean SUPPORTED = SqlTypesSupport.SUPPORTS_SQL_TYPES;

    private SqlTypes() {
    }
}
