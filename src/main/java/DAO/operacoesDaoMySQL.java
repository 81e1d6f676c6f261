/*
 * Runs SQL against one JDBC connection handed to the constructor and turns the results into bean
 * objects collected in lists, or into single sums, counts, ids and strings. Most methods take
 * complete SQL text from the caller; a few build their own text, some of it with the company code
 * from parametros.codigoEmpresa pasted in. Every call overwrites state shared by the whole
 * instance: the last SQL text, the status string sqlstate, the current statement and result set,
 * and the list field belonging to that kind of row. The write methods return a status string that
 * starts as "00000" and is replaced by whatever SQL.SQLSTATE returns when an SQLException occurs.
 * The read methods turn an error into an empty list, zero, an empty string or, in consulta, null.
 */
package DAO;

import Beans.BeanBanco;
import Beans.BeanCEP;
import Beans.BeanCaixaBanco;
import Beans.BeanCentroCusto;
import Beans.BeanClientes;
import Beans.BeanContaCorrente;
import Beans.BeanEmpresas;
import Beans.BeanEstados;
import Beans.BeanFluxo;
import Beans.BeanListaServicos;
import Beans.BeanLogAcesso;
import Beans.BeanLogAcessoDetalhes;
import Beans.BeanSaidas;
import Beans.BeanTipoSaida;
import Beans.BeanUsuario;
import Beans.beanRPS;

import Parametros.parametros;

import SQL.sqlstate;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Because stmt, rs and the list fields are instance fields rather than locals, the object behaves
 * as a single-threaded helper: two overlapping calls on the same instance would replace each
 * other's statement, result set and status.
 */
public class operacoesDaoMySQL {

    /**
     * The connection is only used to prepare statements; nothing in this class opens it, commits
     * on it or closes it, so its lifetime belongs to whoever built this object.
     */
    Connection con;
    /**
     * sql keeps the text of the last statement and is what gets passed to SQL.SQLSTATE on failure;
     * mensagem is the text mostraMensagem shows; sqlstate is the status of the last call that sets
     * it; dataRecibo keeps the last value found by ConsultarDataRecibo.
     */
    String sql = "", mensagem = "", sqlstate = "", dataRecibo = "";
    /**
     * codigoLogAcesso survives between calls, so consultarUltimoLog can hand back an id found by
     * an earlier call; qtdCol is the column count of the last result read by consulta.
     */
    int codigoLogAcesso = 0, qtdCol = 0;

    /**
     * Each method assigns a new statement and, for queries, a new result set here, replacing
     * whatever the previous call left behind.
     */
    PreparedStatement stmt;
    ResultSet rs;
    sqlstate SQL = new sqlstate();
    ResultSetMetaData rsmd;

    /**
     * Each read method fills and returns its own list field. Methods that empty the field with
     * clear() return the same list object every time, so a list a caller kept from an earlier call
     * is emptied and refilled by the next call. Methods that assign a new ArrayList leave earlier
     * results untouched.
     */
    ArrayList logs = new ArrayList();
    ArrayList detalhes = new ArrayList();
    ArrayList dadosEmpresas = new ArrayList();
    ArrayList dadosBancos = new ArrayList();
    ArrayList dadosContasCorrentes = new ArrayList();
    ArrayList dadosUsuarios = new ArrayList();
    ArrayList dadosSaidas = new ArrayList();
    ArrayList dadosClientes = new ArrayList();
    ArrayList dadosEstadosUF = new ArrayList();
    ArrayList dadosCEP = new ArrayList();
    ArrayList dadosCaixaBanco = new ArrayList();
    ArrayList dadosCentroCusto = new ArrayList();
    ArrayList dadosTipoSaida = new ArrayList();
    ArrayList dadosRecibos = new ArrayList();
    ArrayList dadosFluxo = new ArrayList();
    ArrayList dadosListaServicos = new ArrayList();
    ArrayList matriz = new ArrayList();

    /**
     * Filled by ConsultaClientesBean and ConsultaClientesVector; both replace it with a new Vector
     * at the start of each call.
     */
    Vector dadosClientesVector = new Vector();

    /**
     * These beans only act as scratch holders. Each read loop creates a fresh instance for every
     * row, so the entries of a returned list are distinct objects and never share fields with one
     * another.
     */
    BeanLogAcesso bl = new BeanLogAcesso();
    BeanLogAcessoDetalhes bld = new BeanLogAcessoDetalhes();
    BeanEmpresas be = new BeanEmpresas();
    BeanBanco bb = new BeanBanco();
    BeanContaCorrente bcc = new BeanContaCorrente();
    BeanUsuario bu = new BeanUsuario();
    BeanSaidas bs = new BeanSaidas();
    BeanClientes bc = new BeanClientes();
    BeanEstados best = new BeanEstados();
    BeanCEP bcep = new BeanCEP();
    BeanCaixaBanco bcb = new BeanCaixaBanco();
    BeanCentroCusto bccu = new BeanCentroCusto();
    BeanTipoSaida bts = new BeanTipoSaida();
    beanRPS br = new beanRPS();
    BeanFluxo bf = new BeanFluxo();
    BeanListaServicos bls = new BeanListaServicos();

    /**
     * Stores the connection as given; no query runs until one of the methods below is called.
     */
    public operacoesDaoMySQL(Connection con) {
        this.con = con;
    }

    /*Inclui um registro no banco; os valores, quando vêm, preenchem os ? do comando, em ordem*/
    public String IncluirRegistro(String sql, String... valores) {

        // The text is kept in the field so that an error report can include the statement that
        // failed.
        this.sql = sql;
        this.sqlstate = "00000";

        try {

            stmt = con.prepareStatement(this.sql);
            // JDBC parameter indexes start at 1, so valores[0] binds the first ?. For example,
            // "insert into t (a, b) values (?, ?)" with "x", "y" binds x to a and y to b. With no
            // values nothing is bound and the text runs as written. Every value is bound as a
            // string and the database converts it.
            for (int i = 0; i < valores.length; i++) {
                stmt.setString(i + 1, valores[i]);
            }

            // executeUpdate returns the number of affected rows. When that is zero the method
            // returns "02000" at once, without storing it in this.sqlstate, which still holds
            // "00000" from above.
            if (stmt.executeUpdate() <= 0) {
                return "02000";
            } else {
                this.sqlstate = "00000";
            }

        } catch (SQLException erro) {

            // On failure the error text is shown in a blocking dialog first, and only afterwards
            // is the status from SQL.SQLSTATE stored and returned.
            mensagem = "Erro: " + erro.getMessage();
            mostraMensagem();
            this.sqlstate = SQL.SQLSTATE(erro, this.sql, "S");

        }

        return this.sqlstate;
    }

    /*
     * Método destinado a Alterar um registro no
     * banco de dados tem como argumento de entrada
     * uma string contendo os valores para o update
     */
    public String AlterarRegistro(String sql) {

        // The status is reset before running, so the value returned is "00000" unless the catch
        // replaces it.
        this.sqlstate = "00000";
        this.sql = sql;

        try {

            stmt = con.prepareStatement(this.sql);
            // The boolean from execute and the update count are not checked, so an UPDATE that
            // matches no rows still returns "00000". This is unlike IncluirRegistro, which reports
            // zero affected rows as "02000".
            stmt.execute();
            stmt.close();

        } catch (SQLException erro) {
            // No dialog is shown here; the caller only learns of the failure through the returned
            // status.
            this.sqlstate = SQL.SQLSTATE(erro, this.sql, "S");

        }

        return this.sqlstate;
    } //FECHA O METODO ALTERAR

    /*
     * Método destinado a excluir um registro no
     * banco de dados tem como argumento de entrada
     * uma string contendo o comando para o delete
     */
    public String ExcluirRegistro(String sql) {

        this.sql = sql;
        // As in AlterarRegistro, the status is "00000" whenever no exception is thrown, including
        // a DELETE that removes nothing.
        this.sqlstate = "00000";

        try {

            stmt = con.prepareStatement(this.sql);
            // Any statement the connection accepts runs here, because the text is executed as
            // given and nothing checks that it is a DELETE.
            stmt.execute();
            stmt.close();

        } catch (SQLException erro) {

            this.sqlstate = SQL.SQLSTATE(erro, this.sql, "S");

        }

        return this.sqlstate;
    } //FECHA O METODO EXCLUIR

    /**
     * Método responsável por consultar Logs do Sistema
     */
    public ArrayList consultarLogs(String sql) {

        // The list is emptied before reading, so the returned list holds only the rows of this
        // query. It is the same object consultarLogs returned the last time.
        this.logs.clear();
        this.sqlstate = "00000";
        this.sql = sql;

        try {

            stmt = con.prepareStatement(this.sql);
            rs = stmt.executeQuery();

            // Each getter looks a column up by label, so the query must select id, nomeComputador,
            // ipComputador, sistemaOperacional, usuario, data and hora. If any of them is missing
            // the getter throws, and the catch below empties the list.
            while (rs.next()) {

                bl = new BeanLogAcesso();
                bl.id = rs.getInt("id");
                bl.nomeComputador = rs.getString("nomeComputador");
                bl.ipComputador = rs.getString("ipComputador");
                bl.sistemaOperacional = rs.getString("sistemaOperacional");
                bl.usuario = rs.getString("usuario");
                bl.data = rs.getString("data");
                bl.hora = rs.getString("hora");

                logs.add(bl);

            }

        } catch (SQLException erro) {

            this.sqlstate = SQL.SQLSTATE(erro, this.sql, "S");
            // Clearing the list again on error means the caller never receives rows from a query
            // that failed partway through, only an empty list, with the cause recorded in
            // sqlstate.
            logs.clear();

        }

        return logs;

    } //FECHA O METODO consultarLogs

    /**
     * Método responsável por consultar os detalhes dos Logs do Sistema
     */
    public ArrayList consultarLogsDetalhes(String sql) {

        // Uses its own list field, separate from logs, so reading details does not disturb a log
        // list returned by consultarLogs.
        this.detalhes.clear();
        this.sqlstate = "00000";
        this.sql = sql;

        try {

            stmt = con.prepareStatement(this.sql);
            rs = stmt.executeQuery();

            // The query must select id, codigoLogAcesso, dataRegistro, horaRegistro and descricao;
            // a missing column ends in the catch and an empty list.
            while (rs.next()) {

                bld = new BeanLogAcessoDetalhes();
                bld.id = rs.getInt("id");
                bld.codigoLogAcesso = rs.getInt("codigoLogAcesso");
                bld.dataRegistro = rs.getString("dataRegistro");
                bld.horaRegistro = rs.getString("horaRegistro");
                bld.descricao = rs.getString("descricao");

                detalhes.add(bld);

            }

        } catch (SQLException erro) {

            this.sqlstate = SQL.SQLSTATE(erro, this.sql, "S");
            detalhes.clear();

        }

        return detalhes;

    } //FECHA O METODO consultarLogsDetalhes

    /**
     * Retorna o id do log encontrado pela consulta, ou o último id conhecido
     */
    public int consultarUltimoLog(String sql) {

        // This empties the shared logs list even though the method adds nothing to it, so a list
        // returned earlier by consultarLogs is empty after this call.
        this.logs.clear();
        this.sqlstate = "00000";
        this.sql = sql;

        try {

            stmt = con.prepareStatement(this.sql);
            rs = stmt.executeQuery();

            // Only the first row is read, so which id comes back depends on the order in which the
            // query returns rows.
            if (rs.next()) {

                bl = new BeanLogAcesso();
                bl.id = rs.getInt("id");
                // The id is stored in the field as well as the bean, so it remains available for
                // later calls.
                this.codigoLogAcesso = bl.id;

            }

        } catch (SQLException erro) {

            this.sqlstate = SQL.SQLSTATE(erro, this.sql, "S");
            logs.clear();

        }

        // When the query finds no row or fails, the field still holds the id from an earlier call.
        // For example, if a previous call found 15 and this one finds nothing, 15 is returned;
        // before any successful call the value is 0.
        return this.codigoLogAcesso;

    } //FECHA O METODO consultarUltimoLog

    /**
     * Método Responsável por consultar a Maior chave primária de uma tabela
     */
    public int consultaMaxCodigo(String sql, String Texto) {

        // Texto is the column label to read. For example, with "select max(id) as maior from t"
        // and Texto "maior", the result is that maximum.
        int retorno = 0;
        this.sql = sql;

        try {

            stmt = con.prepareStatement(this.sql);
            rs = stmt.executeQuery();

            // An aggregate such as max over an empty table still yields one row whose value is SQL
            // NULL, and getInt turns NULL into 0. So an empty table and an error both produce 0.
            if (rs.next()) {
                retorno = rs.getInt(Texto);
            }

            rs.close();
            stmt.close();

        } catch (SQLException erro) {
            // em caso de erro o código é zero
            return 0;
        }

        return retorno;
    } //FECHA O METODO

    /**
     * Método para consultar todas empresas do banco de dados
     */
    public ArrayList ConsultaEmpresas(String sql) {

        // Cleared rather than replaced, so the same list object is returned every time.
        this.dadosEmpresas.clear();
        this.sqlstate = "00000";
        this.sql = sql;

        try {

            stmt = con.prepareStatement(this.sql);
            rs = stmt.executeQuery();

            // One BeanEmpresas per row. The query must select every label read below, including
            // logoEmpresa, or the getter throws and the catch empties the list.
            while (rs.next()) {

                be = new BeanEmpresas();
                be.codigoEmpresa = rs.getInt("codigoEmpresa");
                be.nomeEmpresa = rs.getString("nomeEmpresa");
                be.nomeUnidade = rs.getString("nomeUnidade");
                be.cnpjEmpresa = rs.getString("cnpjEmpresa");
                be.inscricaoEstadual = rs.getString("inscricaoEstadual");
                be.dataAbertura = rs.getString("dataAbertura");
                be.cepEmpresa = rs.getString("cepEmpresa");
                be.cidadeEmpresa = rs.getString("cidadeEmpresa");
                be.bairroEmpresa = rs.getString("bairroEmpresa");
                be.enderecoEmpresa = rs.getString("enderecoEmpresa");
                // Read as int, so a NULL numeroEmpresa becomes 0 in the bean.
                be.numeroEmpresa = rs.getInt("numeroEmpresa");
                be.ufEmpresa = rs.getString("ufEmpresa");
                be.telefoneEmpresa = rs.getString("telefoneEmpresa");
                be.email = rs.getString("email");
                be.responsavel = rs.getString("responsavel");
                be.tipoProjeto = rs.getString("tipoProjeto");
                be.logoEmpresa = rs.getBlob("logoEmpresa");

                dadosEmpresas.add(be);
            }

        } catch (SQLException erro) {

            // The list is emptied before the status is stored, so a failed query never returns
            // some companies without the others.
            dadosEmpresas.clear();
            this.sqlstate = SQL.SQLSTATE(erro, this.sql, "S");

        }

        return dadosEmpresas;

    } //FECHA O METODO

    /**
     * Método para consultar os bancos do banco de dados
     */
    public ArrayList ConsultaBancos(String sql) {

        this.dadosBancos.clear();
        this.sqlstate = "00000";
        this.sql = sql;

        try {

            stmt = con.prepareStatement(this.sql);
            rs = stmt.executeQuery();

            while (rs.next()) {

                bb = new BeanBanco();
                // The table's id column goes into idBanco, while codigoBanco is kept as a string.
                bb.idBanco = rs.getInt("id");
                bb.nomeBanco = rs.getString("nomeBanco");
                bb.codigoBanco = rs.getString("codigoBanco");

                dadosBancos.add(bb);
            }

        } catch (SQLException erro) {

            dadosBancos.clear();
            this.sqlstate = SQL.SQLSTATE(erro, this.sql, "S");

        }

        return dadosBancos;

    } //FECHA O METODO

    /**
     * Método Destinado a consultar contas correntes
     */
    public ArrayList ConsultaContasCorrentes(String sql) {

        // Same pattern as ConsultaBancos: clear, read every row into a new bean, and empty the
        // list on any error.
        this.dadosContasCorrentes.clear();
        this.sqlstate = "00000";
        this.sql = sql;

        try {

            stmt = con.prepareStatement(this.sql);
            rs = stmt.executeQuery();

            while (rs.next()) {

                bcc = new BeanContaCorrente();
                bcc.codigoContaCorrente = rs.getInt("codigoContaCorrente");
                bcc.codigoEmpresa = rs.getInt("codigoEmpresa");
                bcc.codigoBanco = rs.getString("codigoBanco");
                // Agency, account and check digit are read with getInt, so a NULL in any of them
                // arrives as 0.
                bcc.numeroAgencia = rs.getInt("numeroAgencia");
                bcc.numeroContaCorrente = rs.getInt("numeroContaCorrente");
                bcc.digitoVerificador = rs.getInt("digitoVerificador");

                dadosContasCorrentes.add(bcc);
            }

        } catch (SQLException erro) {

            dadosContasCorrentes.clear();
            this.sqlstate = SQL.SQLSTATE(erro, this.sql, "S");

        }

        return dadosContasCorrentes;

    } //FECHA O METODO

    /*Método destinado a consultar usuários no banco de dados*/
    public ArrayList ConsultaUsuarios(String sql) {

        // Cleared and reused on every call, like the other list fields that use clear().
        this.dadosUsuarios.clear();
        this.sqlstate = "00000";
        this.sql = sql;

        try {

            stmt = con.prepareStatement(this.sql);
            rs = stmt.executeQuery();

            while (rs.next()) {

                bu = new BeanUsuario();
                bu.idUsuario = rs.getInt("idUsuario");
                bu.usuario = rs.getString("usuario");
                // The senha column is copied into the bean exactly as the database returns it.
                bu.senha = rs.getString("senha");
                bu.nome = rs.getString("nome");
                bu.telefone = rs.getString("telefone");
                bu.nivelUsuario = rs.getInt("nivelUsuario");
                bu.email = rs.getString("email");
                // alteraEmpresa is read as an int, so NULL becomes 0.
                bu.alteraEmpresa = rs.getInt("alteraEmpresa");

                dadosUsuarios.add(bu);
            }

        } catch (SQLException erro) {

            dadosUsuarios.clear();
            this.sqlstate = SQL.SQLSTATE(erro, this.sql, "S");

        }

        return dadosUsuarios;

    } //FECHA O METODO

    /**
     * Método para Consultar Saidas
     */
    public ArrayList ConsultaSaidas(String sql) {

        // Same read pattern as the methods above. This one also shows a dialog when the query
        // fails.
        this.dadosSaidas.clear();
        this.sqlstate = "00000";
        this.sql = sql;

        try {

            stmt = con.prepareStatement(this.sql);
            rs = stmt.executeQuery();

            while (rs.next()) {

                bs = new BeanSaidas();
                bs.idSaida = rs.getInt("idSaida");
                bs.codigoEmpresa = rs.getInt("codigoEmpresa");
                bs.descricaoPagamento = rs.getString("descricaoPagamento");
                // Read with getFloat, so the amount has float precision here, whereas the sum
                // methods below read their totals with getDouble.
                bs.valor = rs.getFloat("valor");
                bs.data = rs.getString("data");
                bs.hora = rs.getString("hora");
                bs.observacao = rs.getString("observacao");
                bs.tipoSaida = rs.getInt("tipoSaida");
                bs.caixaBanco = rs.getInt("caixaBanco");
                bs.centroDeCustos = rs.getInt("centroDeCustos");
                bs.numeroDocumento = rs.getString("numeroDocumento");
                bs.numeroCheque = rs.getString("numeroCheque");
                bs.transferencia = rs.getInt("transferencia");

                dadosSaidas.add(bs);
            }

        } catch (SQLException erro) {

            // The dialog blocks until the user closes it; only then is the list emptied and the
            // status stored.
            mensagem = "Erro: " + erro.getMessage();
            mostraMensagem();

            dadosSaidas.clear();
            this.sqlstate = SQL.SQLSTATE(erro, this.sql, "S");

        }

        return dadosSaidas;

    } //FECHA O METODO

    /**
     * Método destinado a consultar clientes no banco de dados
     */
    public ArrayList ConsultaClientes(String sql) {

        this.sql = sql;
        // A new list is assigned rather than the old one cleared, so a list returned by an earlier
        // call keeps its rows.
        this.dadosClientes = new ArrayList();
        this.sqlstate = "00000";

        try {

            stmt = con.prepareStatement(this.sql);
            rs = stmt.executeQuery();

            // Each row becomes a BeanClientes. The query must select every label read below; any
            // missing column sends control to the catch.
            while (rs.next()) {

                bc = new BeanClientes();

                bc.codigoCliente = rs.getInt("codigoCliente");
                bc.codigoEmpresa = rs.getInt("codigoEmpresa");
                bc.statusCliente = rs.getInt("statusCliente");
                bc.fisicaJuridica = rs.getInt("fisicaJuridica");
                bc.cpfCnpjNaoInformado = rs.getInt("cpfCnpjNaoInformado");
                bc.cpfCnpj = rs.getString("cpfCnpj");
                bc.dataNascAber = rs.getString("dataNascAber");
                bc.dataCadastro = rs.getString("dataCadastro");
                bc.nome = rs.getString("nome");
                bc.sexo = rs.getInt("sexo");
                bc.estadoCivil = rs.getInt("estadoCivil");
                bc.telefone = rs.getString("telefone");
                bc.contato = rs.getString("contato");
                bc.email = rs.getString("email");
                bc.cei = rs.getString("cei");
                bc.celular = rs.getString("celular");
                bc.profissao = rs.getString("profissao");
                bc.site = rs.getString("site");
                bc.contrato = rs.getString("contrato");
                bc.cep = rs.getString("cep");
                bc.cidade = rs.getString("cidade");
                bc.endereco = rs.getString("endereco");
                bc.numero = rs.getString("numero");
                bc.bairro = rs.getString("bairro");
                bc.uf = rs.getString("uf");
                bc.observacoes = rs.getString("observacoes");

                dadosClientes.add(bc);

            }//FECHA O LOOP DE LEITURA

        } catch (SQLException erro) {

            // The status from SQL.SQLSTATE is not stored, so after a failure this.sqlstate still
            // reads "00000" and only the empty list signals the error.
            SQL.SQLSTATE(erro, this.sql, "S");
            dadosClientes = new ArrayList();

        }

        return dadosClientes;

    } //FECHA O METODO ConsultaClientes

    /**
     * Método destinado a consultar clientes no banco de dados; retorna o último
     * cliente lido, ou um cliente vazio quando nenhum é lido
     */
    public BeanClientes ConsultaClientesBean(String sql) {

        this.sql = sql;
        // Starting from an empty bean means that a query with no rows returns a BeanClientes
        // holding only default field values, never null.
        this.bc = new BeanClientes();
        this.dadosClientesVector = new Vector();
        this.sqlstate = "00000";

        try {

            stmt = con.prepareStatement(this.sql);
            rs = stmt.executeQuery();

            while (rs.next()) {

                // bc is replaced on every row, so the bean returned is the last row read. For
                // example, a query returning clients 4, 7 and 9 in that order yields the bean for
                // 9. Every row is also added to dadosClientesVector.
                bc = new BeanClientes();

                bc.codigoCliente = rs.getInt("codigoCliente");
                bc.codigoEmpresa = rs.getInt("codigoEmpresa");
                bc.statusCliente = rs.getInt("statusCliente");
                bc.fisicaJuridica = rs.getInt("fisicaJuridica");
                bc.cpfCnpjNaoInformado = rs.getInt("cpfCnpjNaoInformado");
                bc.cpfCnpj = rs.getString("cpfCnpj");
                bc.dataNascAber = rs.getString("dataNascAber");
                bc.dataCadastro = rs.getString("dataCadastro");
                bc.nome = rs.getString("nome");
                bc.sexo = rs.getInt("sexo");
                bc.estadoCivil = rs.getInt("estadoCivil");
                bc.telefone = rs.getString("telefone");
                bc.contato = rs.getString("contato");
                bc.email = rs.getString("email");
                bc.cei = rs.getString("cei");
                bc.celular = rs.getString("celular");
                bc.profissao = rs.getString("profissao");
                bc.site = rs.getString("site");
                bc.contrato = rs.getString("contrato");
                bc.cep = rs.getString("cep");
                bc.cidade = rs.getString("cidade");
                bc.endereco = rs.getString("endereco");
                bc.numero = rs.getString("numero");
                bc.bairro = rs.getString("bairro");
                bc.uf = rs.getString("uf");
                bc.observacoes = rs.getString("observacoes");

                dadosClientesVector.add(bc);

            }

        } catch (SQLException erro) {

            // As in ConsultaClientes, the status is discarded and this.sqlstate stays "00000".
            SQL.SQLSTATE(erro, this.sql, "S");
            dadosClientesVector = new Vector();
            // On error bc is returned as it stands: the empty bean if no row was reached, or the
            // bean of the row being read when the getter failed, which may be only partly filled.
            return bc;

        }

        return bc;

    } //FECHA O METODO ConsultaClientesBean

    /**
     * Método destinado a consultar clientes no banco de dados
     */
    public Vector ConsultaClientesVector(String sql) {

        // Maps rows exactly as ConsultaClientesBean does, but returns all of them in a new Vector
        // instead of only the last bean.
        this.sql = sql;
        this.dadosClientesVector = new Vector();
        this.sqlstate = "00000";

        try {

            stmt = con.prepareStatement(this.sql);
            rs = stmt.executeQuery();

            while (rs.next()) {

                bc = new BeanClientes();

                bc.codigoCliente = rs.getInt("codigoCliente");
                bc.codigoEmpresa = rs.getInt("codigoEmpresa");
                bc.statusCliente = rs.getInt("statusCliente");
                bc.fisicaJuridica = rs.getInt("fisicaJuridica");
                bc.cpfCnpjNaoInformado = rs.getInt("cpfCnpjNaoInformado");
                bc.cpfCnpj = rs.getString("cpfCnpj");
                bc.dataNascAber = rs.getString("dataNascAber");
                bc.dataCadastro = rs.getString("dataCadastro");
                bc.nome = rs.getString("nome");
                bc.sexo = rs.getInt("sexo");
                bc.estadoCivil = rs.getInt("estadoCivil");
                bc.telefone = rs.getString("telefone");
                bc.contato = rs.getString("contato");
                bc.email = rs.getString("email");
                bc.cei = rs.getString("cei");
                bc.celular = rs.getString("celular");
                bc.profissao = rs.getString("profissao");
                bc.site = rs.getString("site");
                bc.contrato = rs.getString("contrato");
                bc.cep = rs.getString("cep");
                bc.cidade = rs.getString("cidade");
                bc.endereco = rs.getString("endereco");
                bc.numero = rs.getString("numero");
                bc.bairro = rs.getString("bairro");
                bc.uf = rs.getString("uf");
                bc.observacoes = rs.getString("observacoes");

                dadosClientesVector.add(bc);

            }

        } catch (SQLException erro) {

            // The status is discarded here too; an empty Vector is what the caller receives after
            // a failure.
            SQL.SQLSTATE(erro, this.sql, "S");
            dadosClientesVector = new Vector();
            return dadosClientesVector;

        }

        return dadosClientesVector;

    } //FECHA O METODO ConsultaClientesVector

    /**
     * Método destinado a consultar, estados e ufs no banco de dados
     */
    public ArrayList ConsultaEstadosEUf(String sql) {

        this.sql = sql;
        // Replaced with a new list on each call, so earlier results are left as they were.
        this.dadosEstadosUF = new ArrayList();
        this.sqlstate = "00000";

        try {

            stmt = con.prepareStatement(this.sql);
            rs = stmt.executeQuery();

            while (rs.next()) {

                best = new BeanEstados();

                // The query must select codigoEstado, uf and nome; a missing column ends in an
                // empty list.
                best.codigoEstado = rs.getInt("codigoEstado");
                best.uf = rs.getString("uf");
                best.nome = rs.getString("nome");

                dadosEstadosUF.add(best);

            }//FECHA O LOOP DE LEITURA

        } catch (SQLException erro) {

            SQL.SQLSTATE(erro, this.sql, "S");
            dadosEstadosUF = new ArrayList();

        }

        return dadosEstadosUF;

    } //FECHA O METODO ConsultaEstadosEUf

    /**
     * Método destinado a consultar CEP no banco de dados
     */
    public ArrayList ConsultaCEP(String sql) {

        this.sql = sql;
        // A new list on each call, as in the other methods that reassign their field.
        this.dadosCEP = new ArrayList();
        this.sqlstate = "00000";

        try {

            stmt = con.prepareStatement(this.sql);
            rs = stmt.executeQuery();

            while (rs.next()) {

                bcep = new BeanCEP();

                // JDBC column labels are matched without regard to case, so "CEP" and "UF" here
                // also find columns named cep or uf.
                bcep.CEP = rs.getString("CEP");
                bcep.endereco = rs.getString("endereco");
                bcep.cidade = rs.getString("cidade");
                bcep.bairro = rs.getString("bairro");
                bcep.UF = rs.getString("UF");
                bcep.idCEP = rs.getInt("idCEP");

                dadosCEP.add(bcep);

            }//FECHA O LOOP DE LEITURA

        } catch (SQLException erro) {

            SQL.SQLSTATE(erro, this.sql, "S");
            dadosCEP = new ArrayList();

        }

        return dadosCEP;

    } //FECHA O METODO ConsultaCEP

    /**
     * Método destinado a consultar ao banco de dados: Caixa e Banco
     */
    public ArrayList ConsultaCaixaBanco(String sql) {

        this.sql = sql;
        // Returns a new list each time; on error an empty one, with the status discarded.
        this.dadosCaixaBanco = new ArrayList();
        this.sqlstate = "00000";

        try {

            stmt = con.prepareStatement(this.sql);
            rs = stmt.executeQuery();

            while (rs.next()) {

                bcb = new BeanCaixaBanco();
                // Agency and account are read as strings, while the codes beside them are ints,
                // where NULL becomes 0.
                bcb.codigoCaixaBanco = rs.getInt("codigoCaixaBanco");
                bcb.codigoEmpresa = rs.getInt("codigoEmpresa");
                bcb.codigo = rs.getInt("codigo");
                bcb.nomeDescricao = rs.getString("nomeDescricao");
                bcb.agencia = rs.getString("agencia");
                bcb.conta = rs.getString("conta");
                bcb.detalhes = rs.getString("detalhes");

                dadosCaixaBanco.add(bcb);

            }

        } catch (SQLException erro) {

            SQL.SQLSTATE(erro, this.sql, "S");
            dadosCaixaBanco = new ArrayList();

        }

        return dadosCaixaBanco;

    } //FECHA O METODO ConsultaCaixaBanco

    /**
     * Método Destinado a Consultar ao banco de dados: Centro de Custos
     */
    public ArrayList ConsultaCentroCusto(String sql) {

        this.sql = sql;
        // Uses this. explicitly, but the behavior is the same as in the sibling methods: a new
        // list each call and an empty one on error.
        this.dadosCentroCusto = new ArrayList();
        this.sqlstate = "00000";

        try {

            stmt = con.prepareStatement(this.sql);
            rs = stmt.executeQuery();

            while (rs.next()) {

                bccu = new BeanCentroCusto();

                // Both the table id and codigoCentroCusto are read, so a caller can match on
                // either.
                bccu.idCentroCusto = rs.getInt("idCentroCusto");
                bccu.codigoEmpresa = rs.getInt("codigoEmpresa");
                bccu.codigoCentroCusto = rs.getInt("codigoCentroCusto");
                bccu.descricao = rs.getString("descricao");

                this.dadosCentroCusto.add(bccu);
            }//FECHA O LOOP DE LEITURA

        } catch (SQLException erro) {

            SQL.SQLSTATE(erro, this.sql, "S");
            this.dadosCentroCusto = new ArrayList();

        }

        return this.dadosCentroCusto;

    } //FECHA O METODO ConsultaCentroCusto

    /**
     * Método destinado a consultar ao banco de dados: Tipo de Saida
     */
    public ArrayList ConsultaTipoSaida(String sql) {

        this.sql = sql;
        // Same read pattern; the query must select id, codigoEmpresa, codigoSaida and
        // descricaoSaida.
        this.dadosTipoSaida = new ArrayList();
        this.sqlstate = "00000";

        try {

            stmt = con.prepareStatement(this.sql);
            rs = stmt.executeQuery();

            while (rs.next()) {

                bts = new BeanTipoSaida();
                bts.id = rs.getInt("id");
                bts.codigoEmpresa = rs.getInt("codigoEmpresa");
                bts.codigoSaida = rs.getInt("codigoSaida");
                bts.descricaoSaida = rs.getString("descricaoSaida");

                dadosTipoSaida.add(bts);

            }

        } catch (SQLException erro) {

            SQL.SQLSTATE(erro, this.sql, "S");
            this.dadosTipoSaida = new ArrayList();

        }

        return dadosTipoSaida;

    } //FECHA O METODO ConsultaTipoSaida

    /**
     * Método destinado a consultar ao banco de dados: Tipo de Entrada (lista de
     * serviços)
     */
    public ArrayList ConsultaTipoEntrada(String sql) {

        this.sql = sql;
        // Despite the method name, rows are stored as BeanListaServicos in dadosListaServicos,
        // which is the list returned.
        this.dadosListaServicos = new ArrayList();
        this.sqlstate = "00000";

        try {

            stmt = con.prepareStatement(this.sql);
            rs = stmt.executeQuery();

            while (rs.next()) {

                bls = new BeanListaServicos();

                // The query must select codServicos, codigoEmpresa, codigo and descricao; a
                // missing label makes the getter throw and the method return an empty list.
                bls.codServicos = rs.getInt("codServicos");
                bls.codigoEmpresa = rs.getInt("codigoEmpresa");
                bls.codigo = rs.getInt("codigo");
                bls.descricao = rs.getString("descricao");

                this.dadosListaServicos.add(bls);
                
            }

        } catch (SQLException erro) {

            SQL.SQLSTATE(erro, this.sql, "S");
            this.dadosListaServicos = new ArrayList();

        }

        return this.dadosListaServicos;

    } //FECHA O METODO ConsultaTipoEntrada

    /**
     * Método destinado a consultar ao banco de dados os registros do fluxo de
     * caixa
     */
    public ArrayList ConsultaFluxo(String sql) {

        this.sql = sql;
        // Each call replaces the list, so the rows of a previous call stay in the list the caller
        // already holds.
        this.dadosFluxo = new ArrayList();
        this.sqlstate = "00000";

        try {

            stmt = con.prepareStatement(this.sql);
            rs = stmt.executeQuery();

            while (rs.next()) {

                bf = new BeanFluxo();
            
                bf.codigoFluxo = rs.getInt("codigoFluxo");
                bf.codigoEmpresa = rs.getInt("codigoEmpresa");
                bf.codigoRegistro = rs.getInt("codigoRegistro");
                bf.tipoRegistro = rs.getString("tipoRegistro");
                // Both entrada and saida are read for every row as doubles, and NULL becomes 0.0,
                // so a row that fills only one of the two columns yields 0 in the other.
                bf.entrada = rs.getDouble("entrada");
                bf.saida = rs.getDouble("saida");
                bf.dataRegistro = rs.getString("dataRegistro");
                bf.descricao = rs.getString("descricao");
                bf.codigoCaixaBanco = rs.getInt("codigoCaixaBanco");
                bf.cheque = rs.getString("cheque");
                bf.documento = rs.getString("documento");
                
                this.dadosFluxo.add(bf);
            }

        } catch (SQLException erro) {
            
            SQL.SQLSTATE(erro, this.sql, "S");
            this.dadosFluxo = new ArrayList();

        }

        return this.dadosFluxo;

    } //FECHA O METODO ConsultaFluxo
    
    /**
     * Método destinado consultar o valor total das saidas dentro de um
     * determinado periodo
     */
    public double saidasPeriodo(String dataInicial, String dataFinal) {

        // The SQL text is fixed here and stored in this.sql, replacing whatever a previous call
        // left there.
        sqlstate = "00000";
        double valor = 0;
        // BETWEEN includes both ends, so rows dated exactly on dataInicial or dataFinal are
        // counted. The dates are bound as strings and compared by the database. No codigoEmpresa
        // filter is applied, so rows of every company are summed.
        sql = "select sum(valor) as valor from tb_saidas where data between (?) and (?);";

        try {

            stmt = con.prepareStatement(this.sql);
            stmt.setString(1, dataInicial);
            stmt.setString(2, dataFinal);
            rs = stmt.executeQuery();

            if (rs.next()) {
                // sum over no matching rows yields SQL NULL, which getDouble turns into 0. So an
                // empty period and an error both return 0.
                valor = rs.getDouble("valor");
            }

        } catch (SQLException erro) {
            this.sqlstate = SQL.SQLSTATE(erro, this.sql, "S");
            valor = 0;
        }

        return valor;

    } //FECHA O METODO saidasPeriodo

    /**
     * Método para consultar o valor total de saidas ou recibos dentro de um
     * determinado periodo
     */
    public double entradasPeriodo(String dataInicial, String dataFinal, String tipo) {

        sqlstate = "00000";
        double valor = 0;

        // tipo picks the table: "saidas" sums valor in tb_saidas, and "recibos" sums
        // valorDosServicos in tb_recibo_c filtered on dataEmissaoRPS.
        if (tipo.equals("saidas")) {
            sql = "select sum(valor) as valor from tb_saidas where data between (?) and (?);";
        } else if (tipo.equals("recibos")) {
            sql = "select sum(valorDosServicos) as valor from tb_recibo_c where dataEmissaoRPS between (?) and (?);";
        }

        try {

            stmt = con.prepareStatement(this.sql);
            // The two date parameters are bound only for the two kinds of tipo that set the text
            // above.
            if (tipo.equals("saidas") || tipo.equals("recibos")) {
                stmt.setString(1, dataInicial);
                stmt.setString(2, dataFinal);
            }
            rs = stmt.executeQuery();

            if (rs.next()) {
                // As in saidasPeriodo, a period with no rows gives 0 because the NULL sum reads as
                // 0.
                valor = rs.getDouble("valor");
            }

        } catch (SQLException erro) {
            this.sqlstate = SQL.SQLSTATE(erro, this.sql, "S");
            valor = 0;
        }

        return valor;

    } //FECHA O METODO

    /**
     * Maps each row of the caller's query into a beanRPS, reading most columns, including the
     * money values valorDosServicos and valorDasDeducoes, as strings exactly as the driver returns
     * them, and only the codes and counterparts as ints. The query must select every label read
     * below; if any is missing, or the query fails, the method returns a new empty list and the
     * status is discarded.
     */
    public ArrayList ConsultaRecibos(String sql) {

        this.sql = sql;
        this.dadosRecibos = new ArrayList();
        this.sqlstate = "00000";

        try {

            // The parameter and this.sql hold the same text here, so preparing from either gives
            // the same statement.
            stmt = con.prepareStatement(sql);
            rs = stmt.executeQuery();

            while (rs.next()) {

                br = new beanRPS();

                br.codRPS = rs.getInt("codRPS");
                br.horaRPS = rs.getString("horaRPS");
                br.tipoRegistro = rs.getString("tipoRegistro");
                br.tipoDoRps = rs.getString("tipoDoRps");
                br.serieDoRPS = rs.getString("serieDoRPS");
                br.numeroDoRPS = rs.getString("numeroDoRPS");
                br.dataEmissaoRPS = rs.getString("dataEmissaoRPS");
                br.dia = rs.getString("dia");
                br.mes = rs.getString("mes");
                br.ano = rs.getString("ano");
                br.situacaoDoRPS = rs.getString("situacaoDoRPS");
                br.valorDosServicos = rs.getString("valorDosServicos");
                br.valorDosServicos2 = rs.getString("valorDosServicos2");
                br.valorDasDeducoes = rs.getString("valorDasDeducoes");
                br.codigoDoServicoPrestado = rs.getString("codigoDoServicoPrestado");
                br.aliquota = rs.getString("aliquota");
                br.inssRetido = rs.getString("inssRetido");
                br.indicadorCPFCNPJ = rs.getString("indicadorCPFCNPJ");
                br.CPFouCNPJ = rs.getString("CPFouCNPJ");
                br.inscricaoMunicipalDoTomador = rs.getString("inscricaoMunicipalDoTomador");
                br.inscricaoEstadualDoTomador = rs.getString("inscricaoEstadualDoTomador");
                br.idConcessionario = rs.getInt("idConcessionario");
                br.nomeRazaoSocialDoTomador = rs.getString("nomeRazaoSocialDoTomador");
                br.tipoEndDoTomador = rs.getString("tipoEndDoTomador");
                br.enderecoDoTomador = rs.getString("enderecoDoTomador");
                br.numeroDoEnderecoDoTomador = rs.getString("numeroDoEnderecoDoTomador");
                br.complementoEnderecoDoTomador = rs.getString("complementoEnderecoDoTomador");
                br.bairroDoTomador = rs.getString("bairroDoTomador");
                br.cidadeDoTomador = rs.getString("cidadeDoTomador");
                br.ufDoTomador = rs.getString("ufDoTomador");
                br.CEPdoTomador = rs.getString("CEPdoTomador");
                br.emailDoTomador = rs.getString("emailDoTomador");
                br.discriminacaoDosServicos = rs.getString("discriminacaoDosServicos");
                br.caractereFimDeLinha = rs.getString("caractereFimDeLinha");
                br.NContrato = rs.getString("NContrato");
                br.LContrato = rs.getString("LContrato");
                br.exportado = rs.getString("exportado");
                br.concessionario = rs.getString("concessionario");
                br.tipoPagamento = rs.getString("tipoPagamento");
                br.codFuncionario = rs.getString("codFuncionario");
                br.bancoEntrada = rs.getString("bancoEntrada");
                br.pagador = rs.getString("pagador");
                br.observacoes = rs.getString("observacoes");
                br.usuarioSistema = rs.getString("usuarioSistema");
                br.numeroCheque = rs.getString("numeroCheque");
                br.banco = rs.getString("banco");
                br.agencia = rs.getString("agencia");
                br.emitente = rs.getString("emitente");
                br.zona = rs.getString("zona");
                br.quadra = rs.getString("quadra");
                br.jazigo = rs.getString("jazigo");
                br.hora = rs.getString("hora");
                br.discriminacaoDosServicos2 = rs.getString("discriminacaoDosServicos2");
                br.dataChequeNP = rs.getString("dataChequeNP");
                br.contrapartida = rs.getInt("contrapartida");
                br.statusBaixa = rs.getString("statusBaixa");
                br.codigoEmpresa = rs.getInt("codigoEmpresa");
                br.codigoCentroCusto = rs.getInt("codigoCentroCusto");
                br.codigoCaixaBanco = rs.getInt("codigoCaixaBanco");

                this.dadosRecibos.add(br);
            }//FECHA O LOOP DE LEITURA

        } catch (SQLException erro) {

            SQL.SQLSTATE(erro, this.sql, "S");
            this.dadosRecibos = new ArrayList();

        }

        return this.dadosRecibos;

    } //FECHA O METODO ConsultaRecibos

    /**
     * Método destinado a consultar o saldo anterior de um determinado caixa ou
     * banco de uma empresa
     */
    public double ConsultaSaldoAnteriorRecibo(String data, String tipoConsulta) {

        sqlstate = "00000";
        double valor = 0;

        if (tipoConsulta.equals("TODO")) {
            this.sql = "select sum(valorDosServicos) as valor from tb_recibo_c where codigoEmpresa = '" + parametros.codigoEmpresa + "' and dataEmissaoRPS < (?)";
        } else {
            // The comparison is strict (<), so receipts on the given date itself are left out and
            // the result is the balance before that day.
            this.sql = "select sum(valorDosServicos) as valor from tb_recibo_c where codigoEmpresa = '" + parametros.codigoEmpresa + "' and dataEmissaoRPS < (?) and codigoCaixaBanco = ?";
        }

        try {

            stmt = con.prepareStatement(this.sql);
            stmt.setString(1, data);
            if (!tipoConsulta.equals("TODO")) {
                stmt.setString(2, tipoConsulta);
            }
            rs = stmt.executeQuery();

            if (rs.next()) {
                // If no receipts come before the date the sum is NULL and reads as 0.
                valor = rs.getDouble("valor");
            }

        } catch (SQLException erro) {
            this.sqlstate = SQL.SQLSTATE(erro, this.sql, "S");
            valor = 0;
        }

        return valor;

    } //FECHA O METODO ConsultaSaldoAnteriorRecibo

    /**
     * Método destinado a consultar o saldo anterior de um determinado caixa ou
     * banco de uma empresa
     */
    public double ConsultaSaldoAnteriorSaidas(String data, String tipoConsulta) {

        sqlstate = "00000";
        double valor = 0;

        if (tipoConsulta.equals("TODO")) {
            this.sql = "select sum(valor) as valor from tb_saidas where codigoEmpresa = '" + parametros.codigoEmpresa + "' and data < (?)";
        } else {
            this.sql = "select sum(valor) as valor from tb_saidas where codigoEmpresa = '" + parametros.codigoEmpresa + "' and data < (?) and caixaBanco = ?";
        }

        try {

            stmt = con.prepareStatement(this.sql);
            // The date binds to the first ? in both texts; the second ? exists only when a
            // specific caixa or banco is asked for.
            stmt.setString(1, data);
            if (!tipoConsulta.equals("TODO")) {
                stmt.setString(2, tipoConsulta);
            }
            rs = stmt.executeQuery();

            if (rs.next()) {
                // No earlier outflows gives a NULL sum, read as 0.
                valor = rs.getDouble("valor");
            }

        } catch (SQLException erro) {
            this.sqlstate = SQL.SQLSTATE(erro, this.sql, "S");
            valor = 0;
        }

        return valor;

    } //FECHA O METODO ConsultaSaldoAnteriorSaidas

    /**
     * Método destinado a consultar o saldo anterior das transferencias de uma
     * empresa, no total ou por tipo de saida
     */
    public double ConsultaSaldoAnteriorTransferencias(String data, String tipoConsulta) {

        // Unlike its siblings this method does not reset sqlstate to "00000" first, so after a
        // successful call the field still holds the status of whatever call came before.
        double valor = 0;

        if (tipoConsulta.equals("TODO")) {
            this.sql = "select sum(valor) as valor from tb_saidas where codigoEmpresa = '" + parametros.codigoEmpresa + "' and data < (?) and transferencia = '1';";
        } else {
            this.sql = "select sum(valor) as valor from tb_saidas where codigoEmpresa = '" + parametros.codigoEmpresa + "' and data < (?) and tipoSaida = ? and transferencia = '1';";
        }

        try {

            stmt = con.prepareStatement(this.sql);
            stmt.setString(1, data);
            if (!tipoConsulta.equals("TODO")) {
                stmt.setString(2, tipoConsulta);
            }
            rs = stmt.executeQuery();

            if (rs.next()) {
                valor = rs.getDouble("valor");
            }

        } catch (SQLException erro) {
            this.sqlstate = SQL.SQLSTATE(erro, this.sql, "S");
            valor = 0;
        }

        return valor;

    } //FECHA O METODO ConsultaSaldoAnteriorTransferencias

    /**
     * Método Para Consultar Data de Emissao Recibo
     */
    public String ConsultarDataRecibo(int codRPS) {

        this.sqlstate = "00000";
        // Reset first so that a missing receipt returns "" instead of a date left over from an
        // earlier call.
        this.dataRecibo = "";
        // codRPS is an int, so the text built here contains only its decimal digits, compared
        // against codRPS as a quoted value.
        this.sql = "select dataEmissaoRPS from tb_recibo_c where codRPS = '" + codRPS + "'";

        try {

            stmt = con.prepareStatement(this.sql);
            rs = stmt.executeQuery();

            if (rs.next()) {
                // getString returns null when the column is SQL NULL, so a receipt without an
                // emission date returns null rather than "".
                this.dataRecibo = rs.getString("dataEmissaoRPS");
            }

        } catch (SQLException erro) {
            this.sqlstate = SQL.SQLSTATE(erro, this.sql, "S");
            this.dataRecibo = "";
        }

        return this.dataRecibo;

    } //FECHA O METODO ConsultarDataRecibo

    /**
     * Método para Consultar o nível de um usuário no banco de dados
     */
    public int ConsultaNivelUsuario(int codigoUsuario) {

        // The int id is turned into text and quoted inside the statement.
        this.sql = "select nivelUsuario from tb_usuarios where idUsuario = '" + codigoUsuario + "'";
        int nivel = 0;
        this.sqlstate = "00000";

        try {

            stmt = con.prepareStatement(this.sql);
            rs = stmt.executeQuery();

            if (rs.next()) {
                // Reads only the first row; a user who is not found, or a failed query, both leave
                // nivel at 0.
                nivel = rs.getInt("nivelUsuario");
            }

        } catch (SQLException erro) {
            // The status is not stored, so callers cannot tell a missing user from one whose level
            // is 0.
            SQL.SQLSTATE(erro, this.sql, "S");
            nivel = 0;
        }

        return nivel;

    } //FECHA O METODO ConsultaNivelUsuario

    /**
     * Método destinado a contar os registros de uma tabela
     */
    public int ConsultaTotal(String ai, String nomeTabela) {

        // ai is the expression counted and nomeTabela is the table, both inserted as given. For
        // example, "id" and "tb_usuarios" give "select count(id) as total from tb_usuarios". count
        // over a column skips NULLs, while count(*) counts every row.
        this.sql = "select count(" + ai + ") as total from " + nomeTabela + "";
        int total = 0;

        this.sqlstate = "00000";

        try {

            stmt = con.prepareStatement(this.sql);
            rs = stmt.executeQuery();

            if (rs.next()) {
                // count always returns exactly one row, so rs.next() is true whenever the query
                // itself succeeds; 0 then means an empty table or an error.
                total = rs.getInt("total");
            }

        } catch (SQLException erro) {
            SQL.SQLSTATE(erro, this.sql, "S");
            total = 0;
        }

        return total;

    } //FECHA O METODO ConsultaTotal

    /*Método usado para fazer consultas genericas e retorna em um arraylist*/
    public ArrayList consulta(String sql) {

        try {

            // A new outer list each call, so the caller owns the matrix it received. this.sql is
            // not updated by this method.
            this.matriz = new ArrayList();
            this.qtdCol = 0;

            stmt = con.prepareStatement(sql);
            rs = stmt.executeQuery();
            rsmd = rs.getMetaData();
            // The column count comes from the result metadata, so the method works for any select
            // without knowing its columns in advance.
            qtdCol = rsmd.getColumnCount();

            while (rs.next()) {

                ArrayList row = new ArrayList(); // cria uma nova linha
                for (int i = 0; i < qtdCol; i++) {
                    // Every column is read with getString whatever its type, so numbers come back
                    // as text and SQL NULL as null. For example, 3 rows of 2 columns give a list
                    // of 3 lists of size 2, in select order.
                    row.add(rs.getString(i + 1)); // adiciona as colunas deste registro
                }

                this.matriz.add(row); // adiciona o registro completo

            }

            return this.matriz;

        } catch (SQLException erro) {

            System.out.println("Erro: " + erro.getMessage());
            // On error this method prints the message and returns null, not an empty list, and
            // sqlstate is left as it was, so callers have to check for null before using the
            // result.
            return null;

        }
    } //FECHA O METODO CONSULTAR

    /*Método usado para sempre exibir mensagem*/
    private void mostraMensagem() {
        // A null parent centers the dialog on the screen; the dialog is modal, so the calling
        // method, whether IncluirRegistro or ConsultaSaidas, waits until the user closes it.
        JOptionPane.showMessageDialog(null, this.mensagem);
    }

} //FECHA A CLASSE
