package DAO;

import Beans.BeanBancoDados;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.swing.JOptionPane;

/**
 * Opens the connection to the MariaDB (MySQL) server with the settings read from the SQLite file.
 */
public class fabricaConexaoMySQL {

    /**
     * Uses the last BeanBancoDados of the list, as Validar does. On failure the error is shown,
     * naming tipo, and null is returned.
     */
    public static Connection AbrirConexao(ArrayList configuracoes, String tipo) {

        BeanBancoDados bbd = new BeanBancoDados();

        if (!configuracoes.isEmpty()) {
            bbd = (BeanBancoDados) configuracoes.get(configuracoes.size() - 1);
        }

        try {
            String url = "jdbc:mariadb://" + bbd.servidor + ":" + bbd.porta + "/" + bbd.nomeBanco;
            return DriverManager.getConnection(url, bbd.usuario, bbd.senha);
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Erro ao conectar ao banco de dados (" + tipo + "): " + e.getMessage());
            return null;
        }
    }

}
