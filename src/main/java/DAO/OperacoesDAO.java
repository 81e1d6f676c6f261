/*
 * Data-access layer that runs SQL over one Connection supplied by the caller and maps rows onto
 * the Beans types, plain Strings, numbers or untyped Vectors. It covers users and permissions,
 * registered computers, concessionaires, bank-return tables and their logs, accounts receivable,
 * contact history, appointments and burial records. Each method prepares its own statement, reads
 * at most what it needs and returns a sentinel on SQLException. Depending on the method, that
 * sentinel is null, 0, "", false, "erro"/"Erro" or the exception text, and many methods also show
 * a JOptionPane dialog first. No method commits, rolls back or closes the connection, so its
 * lifetime and transaction mode belong to whoever built this object.
 */
package DAO;

import Beans.BeanCEP;
import Beans.BeanListaServicos;
import Beans.BeanUsuario;
import Beans.beanContasAReceber;
import Beans.beanHistoricoContatos;
import Beans.beanListaGrupos;
import Beans.beanLogBaixaBradesco;
import Beans.beanPermissoes;

import TelmeNix.ajustarData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JOptionPane;

public class OperacoesDAO {

    /**
     * Shared by every method; it is set once by the constructor and never replaced here.
     */
    Connection con;

    public OperacoesDAO(Connection conexao) {
        // The connection is stored as given, with no null check, so a null here only surfaces as a
        // NullPointerException on the first query.
        this.con = conexao;
    }
    //Formato decimal
    NumberFormat formatoNumero = new DecimalFormat("0.00");

    //CEP
    public BeanCEP buscarCEP(String CEP) {
        //Método buscarCEP -> busca um CEP

        try {
            // The CEP is bound as a parameter, so it must match the stored text exactly, including
            // any hyphen or zero padding.
            String query = "SELECT * FROM tb_cep WHERE CEP = ?";
            PreparedStatement stm = con.prepareStatement(query);
            stm.setString(1, CEP);
            ResultSet rs = stm.executeQuery();
            // The bean is created before the row check, so an unknown CEP returns an empty BeanCEP
            // rather than null; null means a database error.
            BeanCEP beanCEP = new BeanCEP();

            if (rs.next()) {
                beanCEP.setIdCEP(rs.getInt("idCEP"));
                beanCEP.setCEP(rs.getString("CEP"));
                beanCEP.setEndereco(rs.getString("ENDERECO"));
                beanCEP.setBairro(rs.getString("BAIRRO"));
                beanCEP.setCidade(rs.getString("CIDADE"));
                beanCEP.setUF(rs.getString("UF"));
            }

            rs.close();
            stm.close();
            return beanCEP;

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Erro ao buscar CEP: " + e);
            return null;
        }

    }

    /**
     * Adds a machine name to the table that buscarComputadores checks. It returns "ok" on success
     * and "erro" on any SQLException, such as a duplicate if the column is unique, and shows no
     * dialog.
     */
    public String cadastrarComputador(String computador) {
        try {
            String query = "INSERT INTO tb_computadores(computador) VALUES (?)";
            PreparedStatement comando = con.prepareStatement(query);
            comando.setString(1, computador);
            comando.execute();
            return "ok";

        } catch (SQLException e) {
            return "erro";
        }

    }

    //Usuários
    public BeanUsuario buscarUmUsuario(int idUsuario) {
        //Método buscarUmUsuario -> busca um usuário pelo id

        try {
            // The int id is written into the SQL text, so only numeric values can reach it; the
            // same pattern recurs in most id-based lookups below.
            String query = "SELECT * FROM tb_usuarios WHERE idUsuario=" + idUsuario;
            PreparedStatement comando = con.prepareStatement(query);
            ResultSet rs = comando.executeQuery();
            // The bean is filled only when a row exists, so a missing id gives a BeanUsuario with
            // default fields, while null means the query failed.
            BeanUsuario user = new BeanUsuario();

            if (rs.next()) {
                user.setIdUsuario(rs.getInt("idUsuario"));
                user.setUsuario(rs.getString("usuario"));
                user.setSenha(rs.getString("senha"));
                user.setNome(rs.getString("nome"));
                user.setNivelUsuario(rs.getInt("nivelUsuario"));
            }

            return user;

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Erro ao buscar um usuário: " + e);
            return null;
        }

    }

    /**
     * Returns the first matching user as a positional Vector: [usuario, senha, nome, nivelUsuario
     * (Integer), idUsuario (Integer)]. Callers read by index, so the add order below is part of
     * the contract. Null means either no such login or an SQL error, and only the error shows a
     * dialog.
     */
    public Vector buscarUsuarioSenha(String usuario) {

        try {
            String query = "SELECT * FROM tb_usuarios WHERE usuario = ?";

            PreparedStatement comando = con.prepareStatement(query);
            comando.setString(1, usuario);
            ResultSet rs = comando.executeQuery();
            Vector loginSenha = new Vector();

            if (rs.next()) {
                loginSenha.add(rs.getString("usuario"));
                loginSenha.add(rs.getString("senha"));
                loginSenha.add(rs.getString("nome"));
                loginSenha.add(rs.getInt("nivelUsuario"));
                loginSenha.add(rs.getInt("idUsuario"));
            } else {
                return null;
            }

            return loginSenha;

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e);
            return null;
        }

    }

    public String buscarNomeUsuario(int idUsuario) {
        //Método buscarNomeUsuario -> busca o nome do usuário pelo id

        try {

            // This query names the table with its schema prefix while the others use the
            // connection's default schema; both must resolve to the same table for results to
            // agree.
            String query = "SELECT nome FROM bg_gethsemani.tb_usuarios WHERE idUsuario = " + idUsuario;
            PreparedStatement stm = con.prepareStatement(query);
            ResultSet rs = stm.executeQuery();
            // An id with no row yields "" (the initial value), the same value returned after an
            // error, so callers cannot tell the two apart from the result.
            String nomeUsuario = "";

            if (rs.next()) {
                nomeUsuario = rs.getString("nome");
            }

            stm.close();
            rs.close();
            return nomeUsuario;

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e);
            return "";
        }

    }

    public String buscarLoginUsuario(int idUsuario) {
        //Método buscarLoginUsuario -> busca o login do usuário pelo id

        try {

            String query = "SELECT usuario FROM tb_usuarios WHERE idUsuario = " + idUsuario;
            PreparedStatement stm = con.prepareStatement(query);
            ResultSet rs = stm.executeQuery();
            // Same contract as buscarNomeUsuario: "" for both a missing id and a failure.
            String loginUsuario = "";

            if (rs.next()) {
                loginUsuario = rs.getString("usuario");
            }

            stm.close();
            rs.close();
            return loginUsuario;

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e);
            return "";
        }

    }

    /**
     * Only the password is bound; the id goes into the SQL text. "ok" is returned even when no row
     * matches, because the update count from executeUpdate is not checked.
     */
    public String alterarSenhaUsuario(int id, String novaSenha) {

        try {
            String query = "UPDATE tb_usuarios set senha = ? WHERE idUsuario = " + id;
            PreparedStatement comando = con.prepareStatement(query);
            comando.setString(1, novaSenha);
            comando.executeUpdate();
            return "ok";

        } catch (SQLException e) {
            return "Erro";
        }

    }

    /**
     * Three outcomes: the stored password (possibly null if the column is NULL), "erro" when the
     * id has no row, and null after an SQLException.
     */
    public String buscarUmUsuarioSenha(int id) {
        //Método buscarUmUsuarioSenha -> busca a senha de um usuário pelo id

        try {
            String query = "SELECT senha FROM tb_usuarios WHERE idUsuario = " + id;
            PreparedStatement comando = con.prepareStatement(query);
            ResultSet rs = comando.executeQuery();
            String senha = null;

            if (rs.next()) {
                senha = rs.getString("senha");
            } else {
                return "erro";
            }

            return senha;

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e);
            return null;
        }

    }

    public Vector buscarUsuarios(String usuario, String tipoConsulta) {
        //Método buscarUsuarios -> busca todos os usuários cadastrados ou 
        //faz uma pesquisa na base de dados

        try {
            String query = null;
            boolean pesquisaPorUsuario = false;
            if (tipoConsulta.equals("todos")) {
                query = "SELECT * FROM tb_usuarios ORDER BY nivelUsuario asc";
            } else if (tipoConsulta.equals("todosOrdemCrescenteID")) {
                query = "SELECT * FROM tb_usuarios";

            } else {
                query = "SELECT * FROM tb_usuarios WHERE usuario like ? ORDER BY nivelUsuario asc";
                pesquisaPorUsuario = true;
            }

            PreparedStatement comando = con.prepareStatement(query);
            // Only the LIKE query has a placeholder, so binding must stay conditional; setting
            // parameter 1 on the placeholder-free queries would raise an SQLException.
            if (pesquisaPorUsuario) {
                comando.setString(1, "%" + usuario + "%");
            }
            ResultSet rs = comando.executeQuery();
            Vector usuarios = new Vector();

            // Unlike buscarUmUsuario, this also reads telefone and email, so beans from here are
            // the complete ones.
            while (rs.next()) {
                BeanUsuario bu = new BeanUsuario();
                bu.setIdUsuario(rs.getInt("idUsuario"));
                bu.setUsuario(rs.getString("usuario"));
                bu.setSenha(rs.getString("senha"));
                bu.setNome(rs.getString("nome"));
                bu.setTelefone(rs.getString("telefone"));
                bu.setNivelUsuario(rs.getInt("nivelUsuario"));
                bu.setEmail(rs.getString("email"));
                usuarios.add(bu);

            }

            return usuarios;

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e);
            return null;
        }

    }

    /**
     * The result is a two-element Vector: ["ok", new id as Integer] on success or ["erro", the
     * SQLException object] on failure. Callers must check element 0 before casting element 1.
     */
    public Vector cadastrarUsuario(BeanUsuario u) {

        Vector re = new Vector();

        try {
            String query = "INSERT INTO tb_usuarios(usuario, senha, nome, telefone, email, nivelUsuario) VALUES (?, ?, ?, ?, ?, ?)";

            // RETURN_GENERATED_KEYS makes getGeneratedKeys return the auto-increment id that was
            // just inserted.
            PreparedStatement comando = con.prepareStatement(query, Statement.RETURN_GENERATED_KEYS);
            comando.setString(1, u.getUsuario());
            comando.setString(2, u.getSenha());
            comando.setString(3, u.getNome());
            comando.setString(4, u.getTelefone());
            comando.setString(5, u.getEmail());
            comando.setInt(6, u.getNivelUsuario());
            comando.execute();

            ResultSet chavesGeradas = comando.getGeneratedKeys(); // get the auto generated primary keys

            // Stays 0 if the driver returns no key row, so an "ok" with id 0 is possible.
            int idNovoUsuario = 0;
            if (chavesGeradas.next()) {
                idNovoUsuario = chavesGeradas.getInt(1);     // get the primary key value
            }

            re.add("ok");
            re.add(idNovoUsuario);
            return re;

        } catch (SQLException e) {
            // The message is built but not returned; the caller receives the raw exception in
            // element 1 instead.
            String erro = "O erro foi no método gravar novo usuário: " + e;
            re.add("erro");
            re.add(e);
            return re;
        }

    }

    public boolean excluirUsuario(int id) {
        //Método excluirUsuario -> exclui um usuário; retorna true em caso de erro

        try {
            String query = "DELETE FROM tb_usuarios WHERE idUsuario =" + id;
            PreparedStatement comando = con.prepareStatement(query);
            comando.execute();
            // Inverted result: false means the delete ran, true means it failed, even when zero
            // rows matched the id.
            return false;

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "O erro foi no método excluir usuário" + e);
            return true;
        }

    }

    //Computadores
    public String buscarComputadores(String cpu) {
        //Método buscar computador -> busca o computador na base de dados dos computadores liberados.

        try {
            // Exact-name lookup against the machines added by cadastrarComputador.
            String query = "SELECT * FROM tb_computadores WHERE computador = ?";
            PreparedStatement comando = con.prepareStatement(query);
            comando.setString(1, cpu);
            ResultSet rs = comando.executeQuery();
            // Starts as "erro" so both "not registered" and a failed query report "erro"; only a
            // matching row turns it into "ok".
            String resultado = "erro";

            if (rs.next()) {
                resultado = "ok";
            }

            return resultado;

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e);
            return "erro";
        }

    }

    //Usuário
    public String alterarUsuario(BeanUsuario u) {

        // nivelUsuario and idUsuario are concatenated as numbers, and the remaining five fields
        // are bound in the order usuario, senha, nome, email, telefone. This order differs from
        // the INSERT in cadastrarUsuario, so the setString indices must follow this query, not
        // that one.
        try {
            String query = "UPDATE tb_usuarios set "
                    + "usuario = ?, "
                    + "senha = ?, "
                    + "nome = ?, "
                    + "email = ?, "
                    + "telefone = ?, "
                    + "nivelUsuario= " + u.getNivelUsuario() + " "
                    + "WHERE idUsuario = " + u.getIdUsuario();

            PreparedStatement comando = con.prepareStatement(query);
            comando.setString(1, u.getUsuario());
            comando.setString(2, u.getSenha());
            comando.setString(3, u.getNome());
            comando.setString(4, u.getEmail());
            comando.setString(5, u.getTelefone());
            comando.executeUpdate();
            return "ok";

        } catch (SQLException e) {
            // On failure the exception's toString is returned, so any value other than "ok" is an
            // error message.
            String erro = "" + e;
            return erro;
        }

    }

    //Concessionários
    public String preencherPenultimoUsuario(int id) {
        //Método preencherPenultimoUsuario -> preenche o penúltimo usuário do concessionário com o último usuário e a data de atualização.

        try {

            // Copies the current ultimoUsuario and datatu into penultimoUsuario as "ultimoUsuario
            // - datatu" (for example 'X' and 'Y' give 'X - Y'). It therefore keeps the previous
            // editor only if it runs before those two columns are overwritten.
            String query = "UPDATE tb_concessionarios set penultimoUsuario = CONCAT(ultimoUsuario, ' - ', datatu) where id = " + id;
            PreparedStatement comando = con.prepareStatement(query);
            comando.executeUpdate();
            return "ok";

        } catch (SQLException e) {

            String erro = "" + e;
            return erro;
        }

    }

    //Gerencial
    //Adicionar na geman o id do concessionário da tabela de concessionários
    public void adicionarIDConNaGeMan(int inicio, int fim) {

        // Walks concessionaires with inicio <= id <= fim, both ends inclusive, and writes each
        // one's id into every geman row whose NCONTRATOFK/LCONTRATOFK pair matches that
        // concessionaire's ncontrato/lcontrato.
        try {

            String query = new String();
            query = "SELECT * FROM tb_concessionarios WHERE id >= " + inicio + " and id <= " + fim;
            PreparedStatement comando = con.prepareStatement(query);
            ResultSet resultado = comando.executeQuery();
            int contador = 0;
            Vector v = new Vector();
            String nc = null;
            String lc = null;
            long id = 0;

            while (resultado.next()) {
                // The inner try is per row, so a failed update shows a dialog and the loop goes on
                // with the next concessionaire instead of aborting the batch.
                try {

                    nc = resultado.getString("ncontrato");
                    lc = resultado.getString("lcontrato");
                    // The int column is widened into a long and concatenated into the UPDATE text.
                    id = resultado.getInt("id");

                    //Gravar na geman o id do concessionário
                    String query2 = "UPDATE geman set idCon = " + id + " WHERE NCONTRATOFK = ? AND LCONTRATOFK = ?";
                    PreparedStatement comando2 = con.prepareStatement(query2);
                    comando2.setString(1, nc);
                    comando2.setString(2, lc);
                    comando2.executeUpdate();
                    // Progress goes to standard output before the counter is incremented, so the
                    // first processed row prints 0.
                    System.out.println(contador);

                    contador++;

                } catch (Exception e) {
                    JOptionPane.showMessageDialog(null, "adicionar ID GeCon GeMan" + e);
                }
            }
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Erro: " + e);
        }

    }

    /**
     * Returns the id of the first concessionaire whose NContrato and LContrato both match. 0
     * covers both "no match" and an SQL error, so 0 must not be a real id for callers relying on
     * it.
     */
    public int identificarIDConcessionario(String NC, String LC) {
        //Gerencial -> busca o id de um concessionário pelo número e letra do contrato

        try {
            String query = new String();
            query = "SELECT * FROM tb_concessionarios WHERE NContrato = ? and LContrato = ?";

            PreparedStatement comando = con.prepareStatement(query);
            comando.setString(1, NC);
            comando.setString(2, LC);
            ResultSet resultado = comando.executeQuery();
            String nc = null;
            String lc = null;
            int id = 0;
            if (resultado.next()) {
                id = resultado.getInt("id");
            }

            return id;

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Erro ao identificarIDConcessionario: " + e);
            return 0;
        }

    }

    /**
     * Loads the permission flags of one user as ints. If tb_menus has no row for the id, the bean
     * keeps its defaults; if any column named below is missing or renamed, the whole call fails
     * and returns null.
     */
    public beanPermissoes buscarPermissoesUsuario(int idUsuario) {
        //busca as permissões de cada usuário

        try {
            String query = "SELECT * FROM tb_menus WHERE idUsuario = " + idUsuario;

            PreparedStatement comando = con.prepareStatement(query);
            ResultSet resultado = comando.executeQuery();
            beanPermissoes b = new beanPermissoes();

            if (resultado.next()) {
                b.setIdUsuario(resultado.getInt("IdUsuario"));
                b.setCadastroConcessionarios(resultado.getInt("CadastroConcessionarios"));
                b.setCadastroUsuarios(resultado.getInt("CadastroUsuarios"));
                b.setRps(resultado.getInt("rps"));
                b.setRecibo(resultado.getInt("recibo"));
                b.setLancamentos(resultado.getInt("lancamentos"));
                b.setItau(resultado.getInt("itau"));
                b.setBradesco(resultado.getInt("bradesco"));
                b.setNfeA(resultado.getInt("nfeA"));
                b.setNfeB(resultado.getInt("nfeB"));
                b.setNfeRetorno(resultado.getInt("nfeRetorno"));
                b.setFluxoCaixaCompleto(resultado.getInt("fluxoCaixaCompleto"));
                b.setFerramentas(resultado.getInt("ferramentas"));
                b.setSepultamentos(resultado.getInt("sepultamentos"));
                b.setFinanceiro(resultado.getInt("financeiro"));
                // The column read is "tiposPagamentoPorPeriodo" while the setter is
                // TiposPagamentosPorPeriodo; the string must match the database column, not the
                // setter.
                b.setTiposPagamentosPorPeriodo(resultado.getInt("tiposPagamentoPorPeriodo"));
                b.setNfe(resultado.getInt("nfe"));
                b.setExportarContabilidade(resultado.getInt("exportarContabilidade"));
                b.setAgendamentos(resultado.getInt("agendamentos"));
                b.setObitos(resultado.getInt("obitos"));
                b.setErt(resultado.getInt("ERT"));
                b.setSepultados(resultado.getInt("sepultados"));
                b.setCadastroDeHerdeiro(resultado.getInt("cadastroDeHerdeiro"));
                b.setRelatosDeBoletos(resultado.getInt("relatoriosDeBoletos"));
                b.setConcessionarioCodigoManutencao(resultado.getInt("concessionarioCodigoManutencao"));
                b.setContasAReceber(resultado.getInt("contasAReceber"));
                b.setBaixarChequePreNP(resultado.getInt("baixarChequePreNP"));
                b.setManipularManutencoes(resultado.getInt("manipularmanutencoes"));
                b.setGerarManutencoes(resultado.getInt("gerarManutencoes"));
                b.setFloriculturaDetalhado(resultado.getInt("floriculturaDetalhado"));
                b.setCadastroDeContasAReceber(resultado.getInt("cadastroDeContasAReceber"));
                b.setMarcaPagina(resultado.getInt("marcaPagina"));
                b.setRelatorioVendaLivrosVelasOutros(resultado.getInt("relatorioVendaLivrosVelasOutros"));
                b.setRelatorioSERT(resultado.getInt("relatorioSERT"));
                b.setRelatorioConcessionariosPorStatus(resultado.getInt("relatorioConcessionariosPorStatus"));
                b.setRelatorioConcessionariosFalecidos(resultado.getInt("relatorioConcessionariosFalecidos"));
                b.setRelatorioCPFinvalido(resultado.getInt("relatorioCPFinvalido"));
                b.setRelatorioContratosAgrupadosPorLetra(resultado.getInt("relatorioContratosAgrupadosPorLetra"));
                b.setRelatorioFalecidosMaisTresAnos(resultado.getInt("relatorioFalecidosMaisTresAnos"));
                b.setRelatorioAgendamentoXatualizacaoCadastralConcessionarios(resultado.getInt("relatorioAgendamentoXatualizacaoCadastralConcessionarios"));
                b.setRelatorioConcessionariosAtualizadosEntreUmPeriodo(resultado.getInt("relatorioConcessionariosAtualizadosEntreUmPeriodo"));
                b.setRelatorioConcessionariosPorIdade(resultado.getInt("relatorioConcessionariosPorIdade"));
                b.setAlterarGMAN(resultado.getInt("alterargeman"));

            }

            return b;

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "buscarPermissoesUsuario - Erro: " + e);
            return null;
        }

    }

    /**
     * Returns the versao of the last row the query produces, null if the table is empty, and also
     * null after an error.
     */
    public String buscarUltimaVersaoBancoDeDados() {
        //busca a versão do último registro da tabela de versões

        String retorno = null;

        try {
            String query = new String();
            query = "SELECT * FROM tb_versaoatual";
            PreparedStatement comando = con.prepareStatement(query);
            ResultSet resultado = comando.executeQuery();

            if (resultado.next()) {
                // The first next() only proves a row exists; last() then jumps to the final row so
                // that with several rows the last in result order is read.
                resultado.last();
                retorno = resultado.getString("versao");
            }

            return retorno;

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Erro ao buscar a últlima versão do banco de dados: " + e);
            return retorno;

        }

    }

    //Retorno de Boletos
    public String inserirLogBaixa(beanLogBaixaBradesco b, int banco) {
        //Método InserirLogBaixa -> Insere no log do banco pagos com sucesso - Bradesco e Itaú.

        try {

            // The bank code picks the log table: 237 writes to tb_logbaixabradesco and 341 to
            // tb_logbaixaitau. Only these two values select a table.
            String tabela = null;

            if (banco == 237) {
                tabela = "tb_logbaixabradesco";
            }

            if (banco == 341) {
                tabela = "tb_logbaixaitau";
            }

            String query = "INSERT INTO " + tabela + "(CI, dataPagamento, valorPagamento, banco, ocorrencia, arquivo, lote, ncontrato, tipo) "
                    + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";

            PreparedStatement comando = con.prepareStatement(query);
            comando.setInt(1, b.getCi());
            // The payment date passes through ajustarData.inverterData with mode 2 before binding,
            // so the bean's date must be in the form that method expects.
            comando.setString(2, new ajustarData().inverterData(b.getDataPagamento(), 2));
            comando.setDouble(3, b.getValorPagamento());
            comando.setString(4, b.getBanco());
            comando.setString(5, b.getOcorrencia());
            comando.setString(6, b.getArquivo());
            comando.setString(7, b.getLote());
            comando.setString(8, b.getNcontrato());
            comando.setString(9, b.getTipo());

            comando.execute();
            return "ok";

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Erro ao inserir o log de baixas: " + e.getMessage());
            return "erro";
        }
    }

    /**
     * Uses the same bank-code mapping as inserirLogBaixa but for the retorno tables: 237 maps to
     * tb_retornobradesco and 341 to tb_retornoitau. It deletes every row in the chosen table, and
     * like excluirUsuario it returns false on success and true on failure.
     */
    public boolean excluirTabelaRetorno(int banco) {
        //Método excluirTabelaRetorno -> Apaga os registros da tabela de retorno do Bradesco ou Itaú; retorna true em caso de erro.

        try {

            String tabela = null;

            if (banco == 237) {
                tabela = "tb_retornobradesco";
            }

            if (banco == 341) {
                tabela = "tb_retornoitau";
            }

            String query = "DELETE FROM " + tabela;
            PreparedStatement comando = con.prepareStatement(query);
            comando.execute();
            return false;

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "O erro foi no método excluir tabela Retorno" + e);
            return true;
        }

    }

    /**
     * Sums valorPago over the whole retorno table for the bank (237 or 341). On an empty table SUM
     * yields SQL NULL, which getDouble reads as 0.0, so "empty" and "error" both give 0.
     */
    public double calcularValorTotal(int banco) {
        //Método calcularValorTotal -> Calcula  o valor total da tabela retorno - Bradesco ou Itaú.

        String tabela = null;

        if (banco == 237) {
            tabela = "tb_retornobradesco";
        }

        if (banco == 341) {
            tabela = "tb_retornoitau";
        }

        try {
            String query = "SELECT SUM(valorPago) as vt FROM " + tabela;

            PreparedStatement comando = con.prepareStatement(query);
            ResultSet resultado = comando.executeQuery();
            double v = 0;

            if (resultado.next()) {
                v = resultado.getDouble("vt");
            }

            return v;

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "O erro foi no método calcular Valor Total" + e);
            return 0;
        }

    }

    //ESCRITÓRIO
    public int calcularQuantidadeDeRegistrosPorManutencao(int codManut) {
        //Método que calcula a quantidade total de registros de uma manutenção.

        try {
            // Counts concessionaires whose Manut equals codManut. COUNT always returns one row, so
            // 0 here means no matches unless the catch ran.
            String query = new String();
            int retorno = 0;
            query = "select count(id) as qtdRegistros from tb_concessionarios where Manut = " + codManut;

            // A plain Statement is used because the code is concatenated into the text and there
            // is nothing to bind.
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(query);

            if (rs.next()) {
                retorno = rs.getInt("qtdRegistros");
            }
            return retorno;

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Erro ao calcular qtd de registros por código de manutenção: " + e);
            return 0;
        }

    }

    /**
     * "rps" reads tb_listaservicos and "recibo" reads tb_listaservicosc. Every row becomes a
     * BeanListaServicos with its code, description, GRUPO and SUBGRU values.
     */
    public Vector buscarListaServico(String tipo) {
        //Método listarServiços -> busca todos os serviços cadastrado na base de dados

        try {
            String query = null;

            if (tipo.equals("rps")) {
                query = "SELECT * FROM tb_listaservicos";
            }
            if (tipo.equals("recibo")) {
                query = "SELECT * FROM tb_listaservicosc";
            }

            PreparedStatement stm = con.prepareStatement(query);
            ResultSet rs = stm.executeQuery();
            Vector servicos = new Vector();

            while (rs.next()) {
                BeanListaServicos ser = new BeanListaServicos();
                ser.setCodServicos(rs.getInt("codServicos"));
                ser.setCodigo(rs.getInt("codigo"));
                ser.setDescricao(rs.getString("descricao"));
                ser.setGrupo(rs.getInt("GRUPO"));
                ser.setSubGrupo(rs.getInt("SUBGRU"));
                servicos.add(ser);
            }

            return servicos;

        } catch (SQLException e) {

            JOptionPane.showMessageDialog(null, "Erro listar serviços na OperacoesDAO: " + e);
            return null;
        }

    }

    /**
     * Same selector as buscarListaServico: "rps" uses tb_grupo_rps and "recibo" uses tb_grupo_rd.
     * Each row yields a beanListaGrupos holding only codigo and descricaoGrupo.
     */
    public Vector buscarListaGrupos(String tipo) {
        //Método listarGrupos -> busca todos os grupos de um recibo ou nota fiscal

        try {
            String query = null;

            if (tipo.equals("rps")) {
                query = "SELECT * FROM tb_grupo_rps";
            }
            if (tipo.equals("recibo")) {
                query = "SELECT * FROM tb_grupo_rd";
            }
            PreparedStatement stm = con.prepareStatement(query);
            ResultSet rs = stm.executeQuery();
            Vector grupos = new Vector();

            while (rs.next()) {

                beanListaGrupos ser = new beanListaGrupos();

                ser.setCodigo(rs.getInt("codigo"));
                // The column is descricaoGrupo but it is stored through setDescricao.
                ser.setDescricao(rs.getString("descricaoGrupo"));
                grupos.add(ser);
            }

            return grupos;

        } catch (SQLException e) {

            JOptionPane.showMessageDialog(null, "Erro listar grupos na OperacoesDAO: " + e);
            return null;
        }

    }

    /**
     * Inserts one receivable and returns a two-element Vector: [new id as a String, Boolean.TRUE]
     * on success or ["erro", Boolean.FALSE] on failure. The id is a String here, unlike the
     * Integer from cadastrarUsuario.
     */
    public Vector inserirContasAReceber(beanContasAReceber b) {
        //Módulo Contas a Receber - método inserir novo contas a receber
        Vector r = new Vector();
        try {
            String query = new String();
            query = ""
                    + "INSERT into tb_contasareceber "
                    + "(banco, agencia, ncheque, dataCadastro, dataVencimento, valor, tipo, nRecibo, parcela, debito, credito, descricao, status) "
                    + "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

            PreparedStatement comando = con.prepareStatement(query, Statement.RETURN_GENERATED_KEYS);
            comando.setString(1, b.getBanco());
            comando.setString(2, b.getAgencia());
            comando.setString(3, b.getNcheque());
            comando.setString(4, b.getDataCadastro());
            comando.setString(5, b.getDataVencimento());
            comando.setDouble(6, b.getValor());
            comando.setString(7, b.getTipo());
            comando.setString(8, b.getNrecibo());
            comando.setString(9, b.getParcela());
            comando.setInt(10, b.getDebito());
            comando.setInt(11, b.getCredito());
            comando.setString(12, b.getDescricao());
            // Every new receivable starts as "A Baixar"; the totals methods below count only rows
            // with exactly this status, and baixaContasAReceber changes it later.
            comando.setString(13, "A Baixar");

            comando.execute();

            ResultSet rs = comando.getGeneratedKeys(); // get the auto generated primary keys
            // Stays 0 if the driver gives back no generated key, so "0" with TRUE can be returned.
            int idNovoC = 0;
            if (rs.next()) {
                idNovoC = rs.getInt(1);     // get the primary key value
            }

            String nID = "" + idNovoC;

            r.add(nID);
            r.add(true);
            return r;

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Erro ao inserir um novo Contas a Receber: " + e);
            r.add("erro");
            r.add(false);
            return r;
        }

    }

    public Vector buscarContasAReceber(String parametro, int tipoConsulta, String tipo) {
        //Módulo Contas a Receber - lista as contas a receber conforme o tipo de consulta

        try {
            String query = null;
            // Placeholder values are collected in the same order as the ? marks they fill, then
            // bound by position in the loop below.
            ArrayList<String> parametros = new ArrayList<>();

            if (tipoConsulta == 0) {
                query = "SELECT * FROM tb_contasareceber";	//Lista todos
            }

            if (tipoConsulta == 1) {
                query = "SELECT * FROM tb_contasareceber WHERE dataCadastro = ?";	//Lista por data de cadastro
                parametros.add(parametro);
            }

            if (tipoConsulta == 2) {
                //Lista pela data de vencimento
                query = "SELECT * FROM tb_contasareceber WHERE dataVencimento = ?";
                parametros.add(parametro);
            }

            if (tipoConsulta == 3) {
                query = "SELECT * FROM tb_contasareceber WHERE nrecibo = ?";
                parametros.add(parametro);
            }

            if (tipoConsulta == 4) {
                if (tipo.equals("Todos")) {
                    query = "SELECT * FROM tb_contasareceber";
                } else {
                    query = "SELECT * FROM tb_contasareceber WHERE tipo = ?";
                    parametros.add(tipo);
                }
            }
            if (tipoConsulta == 5) {
                if (tipo.equals("Todos")) {
                    query = "SELECT * FROM tb_contasareceber WHERE dataVencimento = ?";
                    parametros.add(parametro);
                } else {
                    // tipo is added before the date because tipo = ? comes first in the SQL. For
                    // example tipo "X" with parametro "D" binds 1 to "X" and 2 to "D", and
                    // swapping the adds would swap the filters.
                    query = "SELECT * FROM tb_contasareceber WHERE tipo = ? and dataVencimento = ?";
                    parametros.add(tipo);
                    parametros.add(parametro);
                }
            }

            PreparedStatement stm = con.prepareStatement(query);
            for (int i = 0; i < parametros.size(); i++) {
                // JDBC parameter indexes start at 1, hence i + 1.
                stm.setString(i + 1, parametros.get(i));
            }
            ResultSet rs = stm.executeQuery();
            Vector servicos = new Vector();

            while (rs.next()) {
                beanContasAReceber ser = new beanContasAReceber();
                // The list beans carry dataBaixa but not agencia, debito, credito or emitente;
                // buscarContaAReceber is the call that loads those.
                ser.setIdContasAReceber(rs.getInt("id_contasAReceber"));
                ser.setTipo(rs.getString("tipo"));
                ser.setNrecibo(rs.getString("nRecibo"));
                ser.setDataCadastro(rs.getString("dataCadastro"));
                ser.setDataVencimento(rs.getString("dataVencimento"));
                ser.setParcela(rs.getString("parcela"));
                ser.setValor(rs.getDouble("valor"));
                ser.setDescricao(rs.getString("descricao"));
                ser.setBanco(rs.getString("banco"));
                ser.setNcheque(rs.getString("ncheque"));
                ser.setStatus(rs.getString("status"));
                ser.setDataBaixa(rs.getString("dataBaixa"));

                servicos.add(ser);
            }

            return servicos;

        } catch (SQLException e) {

            JOptionPane.showMessageDialog(null, "Erro ao listas as Contas a Receber na OperacoesDAO, próximo a linha 2124: \n" + e);
            return null;
        }

    }

    /**
     * Loads every editable field of one receivable, including agencia, debito, credito and
     * emitente, for editing through alterarContasAReceber. A missing id returns an empty bean, and
     * null means the query failed.
     */
    public beanContasAReceber buscarContaAReceber(int id) {
        //Módulo Contas a Receber - busca uma conta a receber pelo id

        try {
            String query = null;

            query = "SELECT * FROM tb_contasareceber WHERE id_contasAReceber = " + id;

            PreparedStatement stm = con.prepareStatement(query);
            ResultSet rs = stm.executeQuery();

            beanContasAReceber car = new beanContasAReceber();

            if (rs.next()) {
                car.setIdContasAReceber(rs.getInt("id_contasAReceber"));
                car.setBanco(rs.getString("banco"));
                car.setAgencia(rs.getString("agencia"));
                car.setNcheque(rs.getString("ncheque"));
                car.setDataCadastro(rs.getString("dataCadastro"));
                car.setDataVencimento(rs.getString("dataVencimento"));
                car.setValor(rs.getDouble("valor"));
                car.setTipo(rs.getString("tipo"));
                car.setNrecibo(rs.getString("nRecibo"));
                car.setParcela(rs.getString("parcela"));
                car.setDebito(rs.getInt("debito"));
                car.setCredito(rs.getInt("credito"));
                car.setDescricao(rs.getString("descricao"));
                car.setEmitente(rs.getString("emitente"));
                car.setStatus(rs.getString("status"));
            }
            return car;

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Erro ao listas as Contas a Receber na OperacoesDAO, próximo a linha 2124: \n" + e);
            return null;
        }

    }

    /**
     * Rewrites every editable column of one receivable. debito, credito and the id are
     * concatenated as numbers, and the other twelve fields are bound in the order of the SET list.
     * dataBaixa is left alone; baixaContasAReceber is the method that sets it.
     */
    public String alterarContasAReceber(beanContasAReceber b) {
        //método alterar um contas a receber

        try {
            String query = "UPDATE tb_contasareceber"
                    + " set banco=?, "
                    + "agencia=?, "
                    + "ncheque=?, "
                    + "dataCadastro=?, "
                    + "dataVencimento=?, "
                    + "valor=?, "
                    + "tipo=?, "
                    + "nrecibo=?, "
                    + "parcela=?, "
                    + "debito=" + b.getDebito() + ", "
                    + "credito=" + b.getCredito() + ", "
                    + "descricao=?, "
                    + "emitente=?, "
                    + "status=?"
                    + " WHERE id_contasAReceber = " + b.getIdContasAReceber();
            PreparedStatement comando = con.prepareStatement(query);
            comando.setString(1, b.getBanco());
            comando.setString(2, b.getAgencia());
            comando.setString(3, b.getNcheque());
            comando.setString(4, b.getDataCadastro());
            comando.setString(5, b.getDataVencimento());
            comando.setDouble(6, b.getValor());
            comando.setString(7, b.getTipo());
            comando.setString(8, b.getNrecibo());
            comando.setString(9, b.getParcela());
            comando.setString(10, b.getDescricao());
            comando.setString(11, b.getEmitente());
            comando.setString(12, b.getStatus());
            comando.executeUpdate();
            return "ok";

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "O erro foi ao tentar alterar uma Conta a Receber: \n " + e);
            return "Erro";
        }

    }

    //Histórico de Contatos
    public Vector buscarTiposDeHistorico() {

        // Returns only the descricao strings of the history types, in the order the database
        // returns them, or null on error.
        try {

            String query = new String();
            query = "SELECT * FROM tb_tiposhistoricocontatos";

            PreparedStatement comando = con.prepareStatement(query);
            ResultSet resultado = comando.executeQuery();
            int contador = 0;
            Vector c = new Vector();

            while (resultado.next()) {

                c.add(resultado.getString("descricao"));

            }

            return c;

        } catch (SQLException e) {

            JOptionPane.showMessageDialog(null, "Erro ao buscarTiposDeHistorico: " + e.getMessage());
            return null;
        }

    }

    /**
     * The id_historicoContatos value is taken from the bean and inserted explicitly rather than
     * left for the database to assign, so the caller decides it.
     */
    public String inserirNovoHistoricoContatos(beanHistoricoContatos b) {
        //Módulo Inserir novo históricos de contatos

        try {
            String query = "INSERT INTO tb_historicocontatos (id_historicoContatos, NC, LC, IDConFK, dataContato, horaContato, observacao, usuario) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";

            PreparedStatement comando = con.prepareStatement(query);
            comando.setInt(1, b.getId());
            comando.setString(2, b.getNc());
            comando.setString(3, b.getLc());
            comando.setInt(4, b.getIdConFK());
            comando.setString(5, b.getDataContato());
            comando.setString(6, b.getHoraContato());
            comando.setString(7, b.getObservacao());
            comando.setString(8, b.getUsuario());

            comando.execute();
            return "ok";

        } catch (SQLException e) {

            JOptionPane.showMessageDialog(null, "Erro ao inserir o Novos históricos de contatos favor informar o erro abaixo ao CPD: \n " + e.getMessage());
            return "erro";
        }

    }

    /**
     * Lists every contact-history entry whose IDConFK equals the given concessionaire id, mapping
     * each row onto a beanHistoricoContatos with the same fields that inserirNovoHistoricoContatos
     * writes.
     */
    public Vector bucarHistoricosDeContatos(long CI) {
        //Módulo buscar históricos de contatos de um concessionário

        try {
            String query = "SELECT * FROM tb_historicocontatos WHERE IDConFK = " + CI;
            PreparedStatement comando = con.prepareStatement(query);
            ResultSet resultado = comando.executeQuery();

            Vector c = new Vector();
            while (resultado.next()) {
                beanHistoricoContatos b = new beanHistoricoContatos();

                b.setId(resultado.getInt("id_historicoContatos"));
                b.setNc(resultado.getString("NC"));
                b.setLc(resultado.getString("LC"));
                b.setIdConFK(resultado.getInt("IDConFK"));
                b.setDataContato(resultado.getString("dataContato"));
                b.setHoraContato(resultado.getString("horaContato"));
                b.setObservacao(resultado.getString("observacao"));
                b.setUsuario(resultado.getString("usuario"));

                c.add(b);
            }

            return c;

        } catch (SQLException e) {

            JOptionPane.showMessageDialog(null, "Erro na DAO ao buscar Histórico de contatos, favor informe o erro abaixo ao CPD: \n " + e);
            return null;
        }

    }

    /**
     * Besides the status, tipoOperacao 0 binds the given data into dataBaixa. Operation 1 never
     * uses data; it clears the date.
     */
    public String baixaContasAReceber(String status, int id, String data, int tipoOperacao) {
        //Baixa ou estorna o pagamento da conta: tipoOperacao 0 grava a data da baixa,
        //tipoOperacao 1 limpa a data da baixa.

        String query = null;

        try {

            if (tipoOperacao == 0) {
                query = "UPDATE tb_contasareceber "
                        + "set status = ?, "
                        + "dataBaixa = ? "
                        + "where id_contasAReceber = " + id;
            }

            // Concatenating Java null produces the literal text "dataBaixa = null", which clears
            // the column. The query therefore has only one placeholder, which is why data is bound
            // only for operation 0.
            if (tipoOperacao == 1) {
                query = "UPDATE tb_contasareceber "
                        + "set status = ?, "
                        + "dataBaixa = " + null + " "
                        + "where id_contasAReceber = " + id;
            }

            PreparedStatement comando = con.prepareStatement(query);
            comando.setString(1, status);
            if (tipoOperacao == 0) {
                comando.setString(2, data);
            }
            // Returns "ok" however many rows matched; on failure it both shows a dialog and
            // returns the exception text.
            comando.executeUpdate();
            return "ok";

        } catch (SQLException e) {

            JOptionPane.showMessageDialog(null, "Erro no método baixaContasAReceber na Classe DAO: " + e);
            String erro = "" + e;
            return erro;
        }

    }

    /**
     * Sums valor for rows of one tipo still marked 'A Baixar' whose dataVencimento falls between
     * dataInicial and dataFinal, both ends included. SUM over no rows is SQL NULL, which getDouble
     * turns into 0.0.
     */
    public double calcularTotaisContasAReceber(String tipo, String dataInicial, String dataFinal) {
        //Método que calcula o somatório de todos os itens das contas a receber

        try {
            String query = "SELECT sum(valor) as valor FROM tb_contasareceber where tipo = ? and "
                    + "dataVencimento >= ? and dataVencimento <= ? and status = 'A Baixar'";

            double valorSomado = 0;

            PreparedStatement stm = con.prepareStatement(query);
            stm.setString(1, tipo);
            stm.setString(2, dataInicial);
            stm.setString(3, dataFinal);
            ResultSet rs = stm.executeQuery();

            if (rs.next()) {
                valorSomado = rs.getDouble("valor");
            }

            return valorSomado;

        } catch (SQLException e) {

            JOptionPane.showMessageDialog(null, "Erro ao listas as Contas a Receber na OperacoesDAO, próximo a linha 2124: \n" + e);
            return 0;
        }

    }

    /**
     * Uses the same filter as calcularTotaisContasAReceber but counts instead of summing. Calling
     * both with the same arguments gives a matching count and total for one report line.
     */
    public int totalDeItensContasAReceber(String tipo, String dataInicial, String dataFinal) {

        try {
            String query = "SELECT count(id_contasAReceber) as total FROM tb_contasareceber where tipo = ? and "
                    + "dataVencimento >= ? and dataVencimento <= ? and status = 'A Baixar'";

            int totalItens = 0;

            PreparedStatement stm = con.prepareStatement(query);
            stm.setString(1, tipo);
            stm.setString(2, dataInicial);
            stm.setString(3, dataFinal);
            ResultSet rs = stm.executeQuery();

            if (rs.next()) {
                totalItens = rs.getInt("total");
            }

            return totalItens;

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Erro ao listas as Contas a Receber na OperacoesDAO, próximo a linha 2124: \n" + e);
            return 0;
        }

    }

    /**
     * Sets statusAgendamento on one appointment. The id is concatenated and the status bound, and
     * "ok" is returned even if no appointment has that id.
     */
    public String alterarStatusAgendamento(int idAgendamento, String statusAgendamento) {
        //método alterar o status do agendamento

        String erro = "Erro ao tentar alterar o status do agendamento: ";
        try {
            String query = "UPDATE tb_agendamentos "
                    + "set statusAgendamento=? "
                    + " WHERE id_agendamentos = " + idAgendamento;
            PreparedStatement comando = con.prepareStatement(query);
            comando.setString(1, statusAgendamento);
            comando.executeUpdate();
            return "ok";

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, erro + e);
            return "Erro";
        }

    }

    /**
     * Deletes the gesep rows linked to an appointment id. The result is the negation of execute(),
     * which is false for a DELETE, so the method returns true whenever the statement runs,
     * including when it removes zero rows; false means an SQLException.
     */
    public boolean excluirRegistroGesepPeloIdAgendamentoSRT(int idAgendFk) {

        PreparedStatement comando;
        try {

            String queryDeleta = "DELETE FROM bg_gethsemani.gesep WHERE idAgendFK =" + idAgendFk;

            comando = con.prepareStatement(queryDeleta);
            boolean sucesso = !comando.execute();
            comando.close();

            return sucesso;
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Erro ao deletar registro na tabela gesep pelo id do agendamento SRT: " + e);
            return false;

        }
    }

    /**
     * Returns the gesep id of the first row linked to the appointment, or 0 when none exists or
     * the query fails.
     */
    public int buscarIdFalecidoNaGegep(int idAgendFk) {

        try {

            int idSepultado = 0;

            String queryIdGesep = "SELECT id FROM bg_gethsemani.gesep WHERE idAgendFk = " + idAgendFk;
            PreparedStatement stm = con.prepareStatement(queryIdGesep);
            ResultSet rs = stm.executeQuery();

            if (rs.next()) {

                idSepultado = rs.getInt("id");

            } else {
                stm.close();
                rs.close();
                return 0;
            }

            stm.close();
            rs.close();

            return idSepultado;

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Erro ao buscar id do falecido na gesep: " + e);
            return 0;
        }
    }

    /**
     * True when at least one agendamento row references the given idSepultado. It only checks
     * existence and reads nothing from the row.
     */
    public boolean buscarIdFalecidoAgendamentoERT(int idSepultado) {

        try {

            String queryIdGesep = "SELECT idSepultado FROM bg_gethsemani.agendamento WHERE idSepultado = " + idSepultado;
            PreparedStatement stm = con.prepareStatement(queryIdGesep);
            ResultSet rs = stm.executeQuery();

            boolean sucesso = rs.next();

            stm.close();
            rs.close();

            return sucesso;

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Erro ao buscar id do falecido no agendamentoERT: " + e);
            return false;
        }
    }

    /**
     * Uses the same !execute() convention as the other deletes: true whenever the statement runs,
     * even if no history rows referenced the id.
     */
    public boolean excluirRegistroHistoricoFalecido(int idSepultado) {
        //Método de exclusão do registro relacionado ao id do falecido na tabela do histórico
        PreparedStatement comando;
        try {

            String queryDeleta = "DELETE FROM bg_gethsemani.tb_historico_falecido WHERE idSepultadoFK = " + idSepultado;

            comando = con.prepareStatement(queryDeleta);
            boolean sucesso = !comando.execute();

            return sucesso;
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Erro ao excluir registro histórico do falecido: " + e);
            return false;

        }
    }

    /**
     * Reads every row but keeps overwriting the result, so the name from the last row wins. An
     * empty table returns "", the same value as an error.
     */
    public String verificarBancoDados() {
        //Método verificarBancoDados -> busca o nome do banco de dados
        //registrado na tabela BancoDados.

        try {

            String nomeBanco = "";
            String query = "SELECT * FROM BancoDados";
            PreparedStatement comando = con.prepareStatement(query);
            ResultSet resultado = comando.executeQuery();
            while (resultado.next()) {

                nomeBanco = resultado.getString("nomeBancoDados");

            }

            return nomeBanco;

        } catch (SQLException e) {

            JOptionPane.showMessageDialog(null, "Erro ao buscarTiposDeHistorico: " + e.getMessage());
            return "";
        }

    }

    /**
     * Deletes one gesep row by its id and reports true whenever the statement executes, whether or
     * not a row with that id existed.
     */
    public boolean excluirFalecido(int idFalecido) {
        //Método excluir um sepultado

        try {
            String query = "DELETE FROM bg_gethsemani.gesep WHERE id =" + idFalecido;
            PreparedStatement stm = con.prepareStatement(query);

            boolean sucesso = !stm.execute();
            stm.close();
            return sucesso;

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Erro ao excluir um sepultado:" + e);
            return false;
        }
    }

    /**
     * Same pattern as excluirFalecido, applied to the archive table keyed by idArquivoMorto.
     */
    public boolean excluirFalecido_tb_arquivo_morto(int idArquivoMorto) {
        //Método excluir um sepultado do arquivo morto

        try {
            String query = "DELETE FROM bg_gethsemani.tb_arquivo_morto_falecidos WHERE idArquivoMorto =" + idArquivoMorto;
            PreparedStatement stm = con.prepareStatement(query);

            boolean sucesso = !stm.execute();
            stm.close();
            return sucesso;

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Erro ao excluir um sepultado na tb_arquivo_morto_falecidos: " + e);
            return false;
        }
    }

    /**
     * The boolean is concatenated, so Java writes the literal true or false into the SQL text.
     * Returns "ok" or the exception text, without a dialog.
     */
    public String atualizarSeConcessionarioFalecido(int idConcessionario, boolean seConcessionarioFalecido) {
        //método marcar ou desmarcar o concessionário como falecido

        try {
            String query = "UPDATE bg_gethsemani.tb_concessionarios set SeConcessionarioFalecido = " + seConcessionarioFalecido + " WHERE id = " + idConcessionario;
            PreparedStatement comando = con.prepareStatement(query);
            comando.executeUpdate();
            return "ok";

        } catch (SQLException e) {
            String erro = "" + e;
            return erro;
        }

    }

    /**
     * Returns false when the concessionaire does not exist or the query fails.
     * ResultSet.getBoolean also reads a NULL column as false, so only a stored true value returns
     * true.
     */
    public boolean verificaSeConcessionarioFalecido(int idConcessionário) {

        try {

            String query = "SELECT SeConcessionarioFalecido FROM bg_gethsemani.tb_concessionarios WHERE id = " + idConcessionário;
            PreparedStatement stm = con.prepareStatement(query);

            ResultSet rs = stm.executeQuery();

            // next() must succeed before any column is read; otherwise getBoolean would throw on
            // an empty result.
            if (!rs.next()) {
                return false;
            }

            return rs.getBoolean("SeConcessionarioFalecido");

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Erro ao verificar se concessionário está marcado como falecido: " + e);
            return false;
        }

    }

    /**
     * Counts concessionaires per LCONTRATO letter; when ocultarCancelados is true, rows whose
     * MANUT equals 98 are left out. Only the counts are returned, not the letters, so callers must
     * match each count to its letter by position in the result order.
     */
    public ArrayList<Integer> totalContratosAgrupadosPorLetra(boolean ocultarCancelados) {
        //Método que busca o total de contratos agrupados por letra

        try {

            ArrayList<Integer> arrayTotalContratos = new ArrayList<Integer>();

            String query;

            if (ocultarCancelados) {
                query = "SELECT NCONTRATO, LCONTRATO, NOME, count(id) as Total FROM bg_gethsemani.tb_concessionarios WHERE MANUT <> 98 GROUP BY LCONTRATO ";
            } else {
                query = "SELECT NCONTRATO, LCONTRATO, NOME, count(id) as Total FROM bg_gethsemani.tb_concessionarios  GROUP BY LCONTRATO ";
            }

            PreparedStatement stm = con.prepareStatement(query);
            ResultSet rs = stm.executeQuery();

            while (rs.next()) {
                // NCONTRATO and NOME are selected but only Total is kept, so adding columns to the
                // SELECT does not change the result.
                arrayTotalContratos.add(rs.getInt("Total"));
            }

            return arrayTotalContratos;

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Erro no total de contratos agrupados por letra: " + e);
            return null;
        }

    }

    /**
     * Moves every history row from idSepultadoAnterior to idSepultadoNovo, so the history follows
     * a burial record that has been re-identified. Returns "ok" or the exception text.
     */
    public String atualizaCodigoFalecidoEmHistoricoFalecido(int idSepultadoAnterior, int idSepultadoNovo) {

        try {
            String query = "UPDATE bg_gethsemani.tb_historico_falecido set idSepultadoFK = " + idSepultadoNovo + " WHERE idSepultadoFK = " + idSepultadoAnterior;
            PreparedStatement comando = con.prepareStatement(query);
            comando.executeUpdate();
            comando.close();
            return "ok";

        } catch (SQLException e) {
            String erro = "" + e;
            return erro;
        }

    }

    /**
     * Logs one failed entry from a bank confirmation as five bound strings, including the
     * concessionaire id and the title value. Returns "ok" or "erro" and shows no dialog.
     */
    public String cadastrarLogErroEntradaConfirmada(String codErro, String idCon, String numeroDoc, String dataVenc, String valorTitulo) {

        PreparedStatement comando;
        try {

            String query = "INSERT INTO tb_logentradaconfirmada(codErro, idConcessionario, numeroDocumento, dataVencimento, valorTitulo) VALUES (?, ?, ?, ?, ? )";

            comando = con.prepareStatement(query);
            comando.setString(1, codErro);
            comando.setString(2, idCon);
            comando.setString(3, numeroDoc);
            comando.setString(4, dataVenc);
            comando.setString(5, valorTitulo);

            comando.execute();
            return "ok";

        } catch (SQLException e) {
            return "erro";
        }

    }

    /**
     * Returns the ocorrencia of the first maintenance row with this nossoNumero. A missing row and
     * an error both give 0, so a stored ocorrencia of 0 cannot be told apart from "not found".
     */
    public int avaliarOcorrencia(int nossoNumero) {
        //Busca a ocorrência da manutenção pelo nosso número

        try {
            String query = null;

            // nossoNumero and idCon are selected alongside ocorrencia, but only ocorrencia is
            // read.
            query = "SELECT nossoNumero, ocorrencia, idCon FROM tb_manutencoes WHERE nossoNumero = " + nossoNumero;

            PreparedStatement stm = con.prepareStatement(query);
            ResultSet rs = stm.executeQuery();

            int ocorrencia = 0;

            if (rs.next()) {
                ocorrencia = rs.getInt("ocorrencia");

            }
            return ocorrencia;

        } catch (SQLException e) {

            JOptionPane.showMessageDialog(null, "Erro ao avaliar a ocorrencia do registro: \n" + e);
            return 0;
        }

    }

}
