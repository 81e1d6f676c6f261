/*
 * Wraps a SQLite connection supplied by the caller. consultaBandoDados maps the rows of a given
 * query to BeanBancoDados, and gravarBancoDados rewrites the table so it holds a single settings
 * row. The class never opens or closes the connection, so the caller owns it.
 */
package DAO;

import Beans.BeanBancoDados;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.swing.JOptionPane;

/**
 * Reads and writes the connection settings kept in tb_bancoDados of the local SQLite file.
 */
public class operacoesDaoSQLITE {

    /**
     * Set once by the constructor and shared by both methods.
     */
    Connection con;

    public operacoesDaoSQLITE(Connection con) {
        this.con = con;
    }

    /**
     * Runs sql on tb_bancoDados and returns one BeanBancoDados a row; an empty list on error.
     */
    public ArrayList consultaBandoDados(String sql) {

        ArrayList configuracoes = new ArrayList();

        try {

            // sql is run as given, with no parameters bound, so the caller builds the whole
            // statement.
            PreparedStatement stmt = con.prepareStatement(sql);
            ResultSet rs = stmt.executeQuery();

            // Each row becomes one bean. An empty table yields an empty list, which AbrirConexao
            // handles by falling back to default empty settings.
            while (rs.next()) {

                BeanBancoDados bbd = new BeanBancoDados();
                bbd.servidor = rs.getString("servidor");
                bbd.porta = rs.getString("porta");
                bbd.nomeBanco = rs.getString("nomeBanco");
                bbd.usuario = rs.getString("usuario");
                bbd.senha = rs.getString("senha");
                bbd.empresaPadrao = rs.getInt("empresaPadrao");

                configuracoes.add(bbd);
            }

            rs.close();
            stmt.close();

        } catch (SQLException e) {
            // After an error, the beans read so far are still returned, so the list may hold only
            // part of the rows.
            JOptionPane.showMessageDialog(null, "Erro ao ler as configurações: " + e);
        }

        return configuracoes;
    }

    /**
     * Replaces the settings row of tb_bancoDados with bbd. Returns "ok" or the error text.
     */
    public String gravarBancoDados(BeanBancoDados bbd) {

        try {

            // Deleting first leaves at most the one new row, so callers that take the last element
            // of the list get these settings.
            con.prepareStatement("delete from tb_bancoDados").executeUpdate();

            PreparedStatement stmt = con.prepareStatement("insert into tb_bancoDados "
                    + "(servidor, porta, nomeBanco, usuario, senha, empresaPadrao) values (?, ?, ?, ?, ?, ?)");
            stmt.setString(1, bbd.servidor);
            stmt.setString(2, bbd.porta);
            stmt.setString(3, bbd.nomeBanco);
            stmt.setString(4, bbd.usuario);
            stmt.setString(5, bbd.senha);
            stmt.setInt(6, bbd.empresaPadrao);
            stmt.executeUpdate();
            stmt.close();

            return "ok";

        } catch (SQLException e) {
            // Returns the exception's text, its class name and message, instead of "ok"; callers
            // tell the two apart by comparing with "ok".
            return "" + e;
        }
    }

}
