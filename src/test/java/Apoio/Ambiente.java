package Apoio;

import DAO.fabricaConexaoMySQL;
import DAO.fabricaConexaoSQLITE;
import DAO.operacoesDaoMySQL;
import DAO.operacoesDaoSQLITE;

import Parametros.parametros;

import java.net.InetAddress;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;

/**
 * The test database: connects as Validar does (SQLite settings, then MariaDB), empties the tables
 * and writes the rows each test needs. The tests run on the bg_gethsemani database that
 * sql/setup.sh prepared, and empty it.
 */
public class Ambiente {

    static Connection con;

    /** Connects through the program's own classes and fills parametros as Validar does. */
    public static Connection conectar() throws Exception {
        if (con == null || con.isClosed()) {
            Connection conLite = fabricaConexaoSQLITE.abrirConexao();
            ArrayList configuracoes = new operacoesDaoSQLITE(conLite).consultaBandoDados("select * from tb_bancoDados");
            conLite.close();
            con = fabricaConexaoMySQL.AbrirConexao(configuracoes, "testes");
        }
        parametros.con = con;
        parametros.oprMySQL = new operacoesDaoMySQL(con);
        return con;
    }

    /** Empties every table but tb_estados and leaves the program's version, 1.01. */
    public static void limparBanco() throws Exception {
        conectar();
        ArrayList<String> tabelas = new ArrayList<>();
        try (Statement st = con.createStatement();
             ResultSet rs = st.executeQuery("select table_name from information_schema.tables where table_schema = database()")) {
            while (rs.next()) {
                tabelas.add(rs.getString(1));
            }
        }
        try (Statement st = con.createStatement()) {
            for (String tabela : tabelas) {
                if (!tabela.equals("tb_estados")) {
                    st.executeUpdate("truncate table " + tabela);
                }
            }
            st.executeUpdate("insert into tb_versaoatual (versao) values ('1.01')");
        }
    }

    public static void executar(String... comandos) throws Exception {
        try (Statement st = conectar().createStatement()) {
            for (String comando : comandos) {
                st.executeUpdate(comando);
            }
        }
    }

    /** Runs one statement with its values as parameters. */
    public static void executarCom(String comando, Object... valores) throws Exception {
        try (PreparedStatement ps = conectar().prepareStatement(comando)) {
            for (int i = 0; i < valores.length; i++) {
                ps.setObject(i + 1, valores[i]);
            }
            ps.executeUpdate();
        }
    }

    /** The first column of the first row, as text (null when there is no row). */
    public static String valor(String consulta, Object... valores) throws Exception {
        try (PreparedStatement ps = conectar().prepareStatement(consulta)) {
            for (int i = 0; i < valores.length; i++) {
                ps.setObject(i + 1, valores[i]);
            }
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    public static int contar(String consulta, Object... valores) throws Exception {
        return Integer.parseInt(valor(consulta, valores));
    }

    /** Unit 1 (the settings' default), a user and this machine's terminal. */
    public static void cadastroBasico(int alteraEmpresa) throws Exception {
        executar("insert into tb_empresas (codigoEmpresa, nomeEmpresa, nomeUnidade, cnpjEmpresa, dataAbertura, cidadeEmpresa, ufEmpresa, numeroEmpresa) "
                + "values (1, 'Gethsemani Ltda', 'Matriz', '12345678000190', '2017-05-12', 'São Paulo', 'SP', 100)");
        executarCom("insert into tb_usuarios (usuario, senha, nome, nivelUsuario, alteraEmpresa) values ('ana', '123', 'Ana Souza', 1, ?)", alteraEmpresa);
        executarCom("insert into tb_computadores (computador) values (?)", InetAddress.getLocalHost().getHostName());
    }

}
