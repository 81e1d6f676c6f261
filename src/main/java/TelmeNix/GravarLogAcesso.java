/*
 * Inserts one detail row through a prepared statement, taking the date as yyyy-MM-dd and the time
 * as HH:mm:ss from dataAtual. The caller's connection stays open. A SQL failure is only shown in a
 * dialog and is never thrown.
 */
package TelmeNix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Creating it writes one event of the login codigoLogAcesso to tb_logacesso_detalhes, with
 * today's date and time.
 */
public class GravarLogAcesso {

    public GravarLogAcesso(Connection con, int codigoLogAcesso, String ocorrencia) {

        dataAtual dt = new dataAtual();

        try {
            PreparedStatement stmt = con.prepareStatement("insert into tb_logacesso_detalhes "
                    + "(codigoLogAcesso, dataRegistro, horaRegistro, descricao) values (?, ?, ?, ?)");
            stmt.setInt(1, codigoLogAcesso);
            stmt.setString(2, dt.pegarDataAtualUS());
            stmt.setString(3, dt.pegarHoraAtual());
            stmt.setString(4, ocorrencia);
            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException e) {
            // The constructor then returns normally, so the caller cannot tell that the row was
            // not written.
            JOptionPane.showMessageDialog(null, "Erro ao gravar o log de acesso: " + e);
        }
    }

}
