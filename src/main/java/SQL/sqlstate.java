package SQL;

import java.sql.SQLException;

/**
 * Turns a failed statement into its SQLState, the code the DAO callers compare against "00000".
 */
public class sqlstate {

    /**
     * Returns the SQLState of erro. A driver that gives none, or gives "00000", yields "HY000",
     * so a failure is never read as success. With mostrar "S" the error and the statement are
     * printed to the console.
     */
    public String SQLSTATE(SQLException erro, String sql, String mostrar) {

        String estado = erro.getSQLState();

        if (estado == null || estado.equals("00000")) {
            estado = "HY000";
        }

        if ("S".equals(mostrar)) {
            System.out.println("SQLState: " + estado + " - " + erro.getMessage());
            System.out.println("SQL: " + sql);
        }

        return estado;
    }

}
