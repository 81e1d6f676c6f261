package DAO;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Opens the local SQLite file that keeps the connection settings (tb_bancoDados). The file,
 * configuracoes.db, is looked for in the working directory.
 */
public class fabricaConexaoSQLITE {

    public static Connection abrirConexao() {

        try {
            return DriverManager.getConnection("jdbc:sqlite:configuracoes.db");
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Erro ao abrir o arquivo de configurações: " + e);
            return null;
        }
    }

}
