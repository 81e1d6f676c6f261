/*
 * Data access for receipts (tb_recibo_c), their service detail rows (tb_detalhes_recibo_c), the
 * service catalogue (tb_listaservicosc), payment types and NFe records, all run over the one JDBC
 * connection given to the constructor. A receipt is inserted first with cadastrarRPS, whose
 * returned generated key becomes codRPSFK for the detail rows written by cadastrarDescricoes.
 * Editing a receipt's details uses two flags: rows inserted during an edit carry adicionado=true
 * and rows marked for removal carry excluir=true. The delete and revert methods then settle those
 * flags per receipt. SQL failures are mostly shown in a Swing dialog and reported to the caller as
 * null, false, 0 or a sentinel string, never rethrown.
 */
package DAO;

import Beans.BeanListaServicos;
import Beans.beanDescricoes;
import Beans.beanRPS;
import Beans.beanTipoPagamento;

import Parametros.parametros;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JOptionPane;

public class OperacoesDAORecibo
{
    /**
     * Connection supplied by the caller and used by every method; this class never opens, commits
     * or closes it, so transaction and lifetime handling stay with whoever owns it.
     */
    private Connection con = null;
    public OperacoesDAORecibo(Connection con1)
     {
         this.con= con1;
     }
    
    /**
     * Loads every catalogue service of the company held in the static parametros.codigoEmpresa
     * into a raw Vector of BeanListaServicos, in whatever order the database returns them; an
     * empty table gives an empty Vector, while an SQL error gives null after a dialog.
     */
    public Vector buscarListaServico()
    {
       try
        {
            // Only this catalogue query filters by company, and it reads the value from shared
            // static state rather than taking it as an argument, so parametros.codigoEmpresa must
            // be set before the call.
            String query = "SELECT * FROM tb_listaservicosc where codigoEmpresa = '" +parametros.codigoEmpresa +"'";
            PreparedStatement stm = con.prepareStatement(query);
            ResultSet rs = stm.executeQuery();

            Vector servicos = new Vector();
            while (rs.next())
            {
                BeanListaServicos ser = new BeanListaServicos();
                ser.setCodServicos(rs.getInt("codServicos"));
                ser.setCodigo(rs.getInt("codigo"));
                ser.setDescricao(rs.getString("descricao"));
                ser.setGrupo(rs.getInt("GRUPO"));
                ser.setSubGrupo(rs.getInt("SUBGRU"));

                servicos.add(ser);
            }
            return servicos;
        } catch (SQLException e)
        {
            // Callers must check for null here, since the error path returns null instead of an
            // empty Vector.
            JOptionPane.showMessageDialog(null, "Erro: " + e);
            return null;
        }
    }
    
    /**
     * Builds the display text for one catalogue entry looked up by codigo, with no company filter,
     * for a combo box.
     */
    public String buscarServicoParaCombo(int codigo){
        try
        {
            String query = "SELECT * FROM tb_listaservicosc WHERE codigo = "+codigo;
            PreparedStatement stm = con.prepareStatement(query);
            ResultSet rs = stm.executeQuery();
            
            String resultado = null;
            if (rs.next())
            {
               // With codigo 12 and descricao "LIMPEZA" this yields "12   |   LIMPEZA", three
               // spaces on each side of the bar; only the first matching row is read.
               resultado = rs.getInt("codigo")+"   |   "+rs.getString("descricao");
            }else{
               // A code that matches no row yields this fixed text rather than null, so callers
               // can show it directly.
               resultado = "CODIGO INEXISTENTE";
            }
            return resultado;
        } catch (SQLException e)
        {
           // SQL errors are silent here and are signalled only by the literal "erro", which
           // callers must compare against.
           return "erro";
        }
    }
    
     /**
      * Looks up one catalogue service by codigo with no company filter; only the first matching
      * row is copied into the bean.
      */
     public BeanListaServicos buscarUnicoServico(int codigo)
    {
       try
        {
            String query = "SELECT * FROM tb_listaservicosc WHERE codigo = "+codigo;
            PreparedStatement stm = con.prepareStatement(query);
            ResultSet rs = stm.executeQuery();

           // The bean is created before the row check, so an unknown codigo returns a bean on
           // which no setter was called rather than null.
           BeanListaServicos servico = new BeanListaServicos();
            if (rs.next())
            {
              servico.setCodServicos(rs.getInt("codServicos"));
              servico.setCodigo(rs.getInt("codigo"));
              servico.setDescricao(rs.getString("descricao"));
              servico.setGrupo(rs.getInt("GRUPO"));
              servico.setSubGrupo(rs.getInt("SUBGRU"));
            }
            return servico;
        } catch (SQLException e)
        {
          
            // Unlike most methods here, an SQL error shows no dialog; null is the only sign of
            // failure.
            return null;
        }
    }
    
    
    /**
     * Inserts one detail row for an existing receipt; descr.getCodRPSFK() must already hold the
     * codRPS returned by cadastrarRPS.
     */
    public boolean cadastrarDescricoes(beanDescricoes descr)
     {
         try
         {
             String query = "INSERT INTO tb_detalhes_recibo_c(codRPSFK,codigoServico,descricaoServico,valorServico,idManut, statusExportacao,grupo) VALUES(?,?,?,?,?,?,?)";
             PreparedStatement stm = con.prepareStatement(query);
             stm.setInt(1,       descr.getCodRPSFK()           );
             stm.setString (2,   descr.getCodigoServico()      );
             stm.setString(3,    descr.getDescricaoServico()   );
             stm.setDouble( 4,   descr.getValorServico()       );  
             stm.setInt(5,       descr.getIdManut()            ); 
             // statusExportacao is always written as 0 for new rows, and the adicionado column is
             // left to its table default, unlike cadastrarDescricoesAlteracao.
             stm.setInt(6,       0);
             stm.setInt(7,       descr.getGrupo());
             // execute() returns false when the first result is an update count, so sucesso is
             // true for any INSERT that completes; a failure surfaces as SQLException and the
             // catch returns false.
             boolean sucesso = stm.execute() ==  false;             

             return sucesso;
         } catch (SQLException e)
         {
             JOptionPane.showMessageDialog(null, "ERRO AO GRAVAR DETALHES RECIBO C" + e);
             return false;
         }
    }
    
    /**
     * Inserts a receipt header and returns a Vector holding "ok" at index 0 and the generated
     * codRPS as an Integer at index 1, or null after an SQL error.
     */
    public Vector cadastrarRPS(beanRPS RPS)
     {
         // The result Vector is created outside the try but is only returned on success; the error
         // path returns null, not this Vector.
         Vector re = new Vector();
         try
         {
             // The 56 column names and the 56 placeholders are matched by position to the setter
             // calls below, so adding or moving a column means renumbering every following
             // parameter index.
             String query = "INSERT INTO tb_recibo_c(" +
             "    horaRPS          ," +
             "tipoRegistro     ," +
             "tipoDoRPS        ," +
             "serieDoRPS       ," +
             "numeroDoRPS      ," +
             "dataEmissaoRPS   ," +
             "dia              ," +
             "mes              ," +
             "ano              ," +
             "situacaoDoRPS    ," +
             "valorDosServicos ," +
             "valorDosServicos2," +
             "valorDasDeducoes ," +
             "codigoDoServicoPrestado," +
             "aliquota         ," +
             "inssRetido       ," +
             "indicadorCPFCNPJ ," +
             "CPFouCNPJ        ," +
             "inscricaoMunicipalDoTomador," +
             "inscricaoEstadualDoTomador," +
             "nomeRazaoSocialDoTomador," +
             "tipoEndDoTomador ," +
             "enderecoDoTomador," +
             "numeroDoEnderecoDoTomador," +
             "complementoEnderecoDoTomador," +
             "bairroDoTomador  ," +
             "cidadeDoTomador  ," +
             "ufDoTomador      ," +
             "CEPdoTomador     ," +
             "emailDoTomador   ," +
             "discriminacaoDosServicos," +
             "caractereFimDeLinha," +
             "NContrato        ," +
             "LContrato        ," +
             "exportado        ," +
             "concessionario   ," +
             "tipoPagamento    ," +
             "codFuncionario   ," +
             "bancoEntrada     ," +
             "pagador          ," +
             "Observacoes      ," +
             "usuarioSistema   ," +
             "numeroCheque     ," +
             "banco            ," +
             "agencia          ," +
             "emitente         ," +
             "zona             ," +
             "quadra           ," +
             "jazigo           ," +
             "hora             ," +
             "dataChequeNP     ," +
             "contrapartida    ," +
             "discriminacaoDosServicos2, " +
             "codigoEmpresa, " +
             "codigoCentroCusto, " +
             "codigoCaixaBanco) " +
             "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
             PreparedStatement stm = con.prepareStatement(query, Statement.RETURN_GENERATED_KEYS);

             stm.setString(1,RPS.getHoraRPS());
             stm.setString(2,RPS.getTipoRegistro());
             stm.setString(3,RPS.getTipoDoRps());
             stm.setString(4,RPS.getSerieDoRPS());
             stm.setString(5,RPS.getNumeroDoRPS());
             stm.setString(6,RPS.getDataEmissaoRPS());
             stm.setString(7,RPS.getDia());
             stm.setString(8,RPS.getMes());
             stm.setString(9,RPS.getAno());
             stm.setString(10,RPS.getSituacaoDoRPS());
             stm.setString(11,RPS.getValorDosServicos());
             stm.setString(12,RPS.getValorDosServicos2());
             stm.setString(13,RPS.getValorDasDeducoes());
             stm.setString(14,RPS.getCodigoDoServicoPrestado());
             stm.setString(15,RPS.getAliquota());
             stm.setString(16,RPS.getInssRetido());
             stm.setString(17,RPS.getIndicadorCPFCNPJ());
             stm.setString(18,RPS.getCPFouCNPJ());
             stm.setString(19,RPS.getInscricaoMunicipalDoTomador());
             stm.setString(20,RPS.getInscricaoEstadualDoTomador());
             stm.setString(21,RPS.getNomeRazaoSocialDoTomador());
             stm.setString(22,RPS.getTipoEndDoTomador());
             stm.setString(23,RPS.getEnderecoDoTomador());
             stm.setString(24,RPS.getNumeroDoEnderecoDoTomador());
             stm.setString(25,RPS.getComplementoEnderecoDoTomador());
             stm.setString(26,RPS.getBairroDoTomador());
             stm.setString(27,RPS.getCidadeDoTomador());
             stm.setString(28,RPS.getUfDoTomador());
             stm.setString(29,RPS.getCEPdoTomador());
             stm.setString(30,RPS.getEmailDoTomador());
             stm.setString(31,RPS.getDiscriminacaoDosServicos());
             stm.setString(32,RPS.getCaractereFimDeLinha());
             stm.setString(33,RPS.getNContrato());
             stm.setString(34,RPS.getLContrato());
             stm.setString(35,RPS.getExportado());
             stm.setString(36,RPS.getConcessionario());
             stm.setString(37,RPS.getTipoPagamento());
             stm.setString(38,RPS.getCodFuncionario());
             stm.setString(39,RPS.getBancoEntrada());
             stm.setString(40,RPS.getPagador());
             stm.setString(41,RPS.getObservacoes());
             stm.setString(42,RPS.getUsuarioSistema());
             stm.setString(43,RPS.getNumeroCheque());
             stm.setString(44,RPS.getBanco()); 
             stm.setString(45,RPS.getAgencia());
             stm.setString(46,RPS.getEmitente());
             stm.setString(47,RPS.getZona());
             stm.setString(48,RPS.getQuadra());
             stm.setString(49,RPS.getJazigo());
             stm.setString(50,RPS.getHora());
             stm.setString(51,RPS.getDataChequeNP());
             // Parameters 52, 54, 55 and 56 are bound as ints; all other values, including amounts
             // and dates, are passed to the database as strings exactly as the bean holds them.
             stm.setInt(52,RPS.getContrapartida());
             stm.setString(53, RPS.getDiscriminacaoDosServicos2());
             stm.setInt(54,RPS.getCodigoEmpresa());
             stm.setInt(55,RPS.getCodigoCentroCusto());
             stm.setInt(56,RPS.getCodigoCaixaBanco());
             
             boolean sucesso = stm.execute() ==  false;
             // The key row holds the new codRPS.
             ResultSet rs = stm.getGeneratedKeys();
             // If the driver returns no key row, the Vector still carries "ok" with id 0, so
             // callers must treat 0 as "no id" before using it as codRPSFK.
             int idNovoRPS = 0;
             if (rs.next())
             {
                 idNovoRPS = rs.getInt(1);
             }
             re.add("ok");
             re.add(idNovoRPS);
             return re;
         } catch (SQLException e)
         {
             JOptionPane.showMessageDialog(null, "ERRO AO GRAVAR RPS: " + e);
             // Returning null here, not a Vector, means callers must null-check before reading
             // index 0 or 1.
             return null;
         }
    }
    
    /**
     * Binds the same string to both placeholders, so numeroDoRPS is set equal to the receipt's own
     * codRPS; for codigo "57", row 57 gets numeroDoRPS "57".
     */
    public boolean atualizaNumeroDoRPS(String codigo)
    {
       try
         {
             // SQL errors are swallowed without a dialog and only the false return reports them.
             String query = "UPDATE tb_recibo_c SET numeroDoRPS =?  WHERE codRPS=?";
             PreparedStatement stm = con.prepareStatement(query);
             stm.setString(1, codigo);
             stm.setString(2, codigo);
             boolean sucesso = stm.execute() == false;
             return sucesso;
         } catch (SQLException e)
         {
             return false;
         }
    }
    
    /**
     * Searches the receipts of one company by the field named in tipo and returns summary beans;
     * "Numero" matches codRPS exactly, "Nome" matches a substring of the client name, "Data" and
     * "Contrato" match exactly.
     */
    public Vector buscarRPS(String parametro, String tipo, int codigoEmpresa){
       try
        {
            String query = new String();
            String filtro = null;
            boolean usaFiltro = false;
            // parametro must parse as an int for "Numero"; a NumberFormatException is not an
            // SQLException, so it leaves this method uncaught.
            if(tipo.equals("Numero")){
               query = "SELECT * FROM tb_recibo_c WHERE codRPS = '"+(Integer.parseInt(parametro))+"' and codigoEmpresa = '"+codigoEmpresa+"'";
            }
            if(tipo.equals("Nome")){
               // Only the user text goes through a placeholder; for parametro "SILVA" the bound
               // value is "%SILVA%", matching any name that contains it.
               query = "SELECT * FROM tb_recibo_c WHERE nomeRazaoSocialDoTomador like ?"+" and codigoEmpresa = '"+codigoEmpresa+"'";
               filtro = "%"+parametro+"%";
               usaFiltro = true;
            }
            if(tipo.equals("Data")){
               query = "SELECT * FROM tb_recibo_c WHERE dataEmissaoRPS = ? and codigoEmpresa = '"+codigoEmpresa+"'";
               filtro = parametro;
               usaFiltro = true;
            }
            if(tipo.equals("Contrato")){
               query = "SELECT * FROM tb_recibo_c WHERE NContrato = ? and codigoEmpresa = '"+codigoEmpresa+"'";
               filtro = parametro;
               usaFiltro = true;
            }
            
            // tipo must be one of the four values above, since any other leaves query as the empty
            // string it was initialised to.
            PreparedStatement comando = con.prepareStatement(query);
            if (usaFiltro)
            {
                comando.setString(1, filtro);
            }
            ResultSet resultado = comando.executeQuery();
            
            Vector c = new Vector();
            
            while(resultado.next())
            {
                beanRPS RPS = new beanRPS();
                // Only these seven columns are copied; callers needing the full receipt must load
                // it with buscarUnicaRPS.
                RPS.setCodRPS(resultado.getInt("codRPS"));
                RPS.setNomeRazaoSocialDoTomador(resultado.getString("nomeRazaoSocialDoTomador"));
                RPS.setSerieDoRPS(resultado.getString("serieDoRPS"));
                RPS.setNumeroDoRPS(resultado.getString("numeroDoRPS"));
                RPS.setDataEmissaoRPS(resultado.getString("dataEmissaoRPS"));
                RPS.setSituacaoDoRPS(resultado.getString("situacaoDoRPS"));
                RPS.setCodigoEmpresa(resultado.getInt("codigoEmpresa"));
                
                c.add(RPS);
            }
            
            return c;
            
        } catch (SQLException e)
        {
            JOptionPane.showMessageDialog(null, "Erro ao buscar RECIBO NA DAO: " + e);
            return null;
        }
    }
    
    /**
     * Lists every receipt of one company, newest codRPS first, using the same summary fields as
     * buscarRPS except codigoEmpresa, which is not copied here.
     */
    public Vector buscarRPSDecrescente(int codigoEmpresa){
       try
        {
            String query = "SELECT * FROM tb_recibo_c  where codigoEmpresa = '"+codigoEmpresa+"'"+"ORDER BY codRPS DESC";
            PreparedStatement comando = con.prepareStatement(query);
            ResultSet resultado = comando.executeQuery();
            
            Vector c = new Vector();
            
            while(resultado.next())
            {
                beanRPS RPS = new beanRPS();
                RPS.setCodRPS(resultado.getInt("codRPS"));
                RPS.setNomeRazaoSocialDoTomador(resultado.getString("nomeRazaoSocialDoTomador"));
                RPS.setSerieDoRPS(resultado.getString("serieDoRPS"));
                RPS.setNumeroDoRPS(resultado.getString("numeroDoRPS"));
                RPS.setDataEmissaoRPS(resultado.getString("dataEmissaoRPS"));
                RPS.setSituacaoDoRPS(resultado.getString("situacaoDoRPS"));
                
                c.add(RPS);
            }
            
            return c;
            
        } catch (SQLException e)
        {
            JOptionPane.showMessageDialog(null, "Erro ao buscar RECIBO NA DAO: " + e);
            return null;
        }
    }
    
    /**
     * Loads one receipt by codRPS and company for editing; the fields copied match those
     * atualizaRPS writes back, apart from the two discriminacao columns and contrapartida.
     */
    public beanRPS buscarUnicaRPS(int id, int codigoEmpresa){
        try
        {
            String query = "SELECT * FROM tb_recibo_c WHERE codRPS = '"+id+"' and codigoEmpresa = '"+codigoEmpresa+"'";
            PreparedStatement comando = con.prepareStatement(query);
            ResultSet rs = comando.executeQuery();

            // A receipt that does not exist, or belongs to another company, yields a bean on which
            // no setter was called instead of null.
            beanRPS RPS = new beanRPS();
            if (rs.next())
            {
              RPS.setCodRPS(rs.getInt("codRPS"));
              RPS.setNContrato(rs.getString("NContrato"));
              RPS.setLContrato(rs.getString("LContrato"));
              RPS.setJazigo(rs.getString("jazigo"));
              RPS.setQuadra(rs.getString("quadra"));
              RPS.setZona(rs.getString("zona"));
              RPS.setNomeRazaoSocialDoTomador(rs.getString("nomeRazaoSocialDoTomador"));
              RPS.setEnderecoDoTomador(rs.getString("enderecoDoTomador"));
              RPS.setNumeroDoEnderecoDoTomador(rs.getString("numeroDoEnderecoDoTomador"));
              RPS.setComplementoEnderecoDoTomador(rs.getString("complementoEnderecoDoTomador"));
              RPS.setBairroDoTomador(rs.getString("bairroDoTomador"));
              RPS.setCidadeDoTomador(rs.getString("cidadeDoTomador"));
              RPS.setUfDoTomador(rs.getString("ufDoTomador"));
              RPS.setCEPdoTomador(rs.getString("CEPdoTomador"));
              RPS.setEmailDoTomador(rs.getString("emailDoTomador"));
              RPS.setIndicadorCPFCNPJ(rs.getString("indicadorCPFCNPJ"));
              RPS.setCPFouCNPJ(rs.getString("CPFouCNPJ"));
              RPS.setInscricaoMunicipalDoTomador(rs.getString("inscricaoMunicipalDoTomador"));
              RPS.setInscricaoEstadualDoTomador(rs.getString("inscricaoEstadualDoTomador"));
              RPS.setTipoPagamento(rs.getString("tipoPagamento"));
              RPS.setNumeroCheque(rs.getString("numeroCheque"));
              RPS.setBanco(rs.getString("banco"));
              RPS.setAgencia(rs.getString("agencia"));
              RPS.setEmitente(rs.getString("emitente"));
              RPS.setObservacoes(rs.getString("Observacoes"));
              RPS.setConcessionario(rs.getString("concessionario"));
              RPS.setDataChequeNP(rs.getString("dataChequeNP"));
              RPS.setCodigoEmpresa(rs.getInt("codigoEmpresa"));
            }
            return RPS;
        } catch (SQLException e)
        {
          JOptionPane.showMessageDialog(null, "Erro: "+e);
          return null;
        }
    }
    
    /**
     * Returns the live detail rows of one receipt; rows marked excluir are left out, so a row
     * marked by marcarDetalheRPSExcluido disappears from this list at once even before it is
     * deleted.
     */
    public Vector buscarDetalhesRPS(int fk){
        try
        {
            // Rows flagged adicionado are not filtered out, so lines inserted during an unfinished
            // edit are already listed.
            String query = "SELECT * FROM tb_detalhes_recibo_c WHERE codRPSFK = "+fk+" AND excluir=0";
            PreparedStatement stm = con.prepareStatement(query);
            ResultSet resultado = stm.executeQuery();

            Vector d = new Vector();
            while (resultado.next())
            {
               beanDescricoes detalhesRPS = new beanDescricoes();

               detalhesRPS.setCodDescricao(resultado.getInt("codDescricao"));
               detalhesRPS.setCodRPSFK(resultado.getInt("codRPSFK"));
               detalhesRPS.setCodigoServico(resultado.getString("codigoServico"));
               detalhesRPS.setDescricaoServico(resultado.getString("descricaoServico"));
               detalhesRPS.setValorServico(resultado.getDouble("valorServico"));
               detalhesRPS.setGrupo(resultado.getInt("grupo"));

               d.add(detalhesRPS);
            }
            return d;
        } catch (SQLException e)
        {
            JOptionPane.showMessageDialog(null, "Erro ao buscar Detalhes RECIBO NA DAO: " + e);
            return null;
        }
    }
    
    /**
     * Looks up a detail row by its own codDescricao, regardless of its excluir flag, and returns
     * it inside a Vector that holds at most one bean since the key is unique; grupo is not copied,
     * unlike buscarDetalhesRPS.
     */
    public Vector buscarUnicoDetalhesRPS(int id){
        try
        {
            String query = "SELECT * FROM tb_detalhes_recibo_c WHERE codDescricao= "+id;
            PreparedStatement stm = con.prepareStatement(query);
            ResultSet resultado = stm.executeQuery();

            Vector d = new Vector();
            while (resultado.next())
            {
               beanDescricoes detalhesRPS = new beanDescricoes();

               detalhesRPS.setCodDescricao(resultado.getInt("codDescricao"));
               detalhesRPS.setCodRPSFK(resultado.getInt("codRPSFK"));
               detalhesRPS.setCodigoServico(resultado.getString("codigoServico"));
               detalhesRPS.setDescricaoServico(resultado.getString("descricaoServico"));
               detalhesRPS.setValorServico(resultado.getDouble("valorServico"));

               d.add(detalhesRPS);
            }
            return d;
        } catch (SQLException e)
        {
            JOptionPane.showMessageDialog(null, "Erro ao buscar Único Detalhes RECIBO NA DAO: " + e);
            return null;
        }
    }
    
    /**
     * Marks a single detail row, chosen by codDescricao, for removal; the row stays in the table
     * until deletarDetalheRPSMarcados runs for its receipt.
     */
    public boolean marcarDetalheRPSExcluido(int id){
        try
        {
           // sucesso reports only that the UPDATE ran; a codDescricao that matches no row still
           // returns true.
           String query = "UPDATE tb_detalhes_recibo_c SET excluir = true WHERE codDescricao = " + id;
           PreparedStatement stm = con.prepareStatement(query);
           boolean sucesso = stm.execute() == false;

           return sucesso;
        } catch (SQLException e)
        {
          JOptionPane.showMessageDialog(null, "Erro ao Marcar Detalhe do Recibo como Excluídos: " + e);
          
          return false;
        }
    }
    
    /**
     * Clears the excluir flag on every detail row of one receipt, restoring all rows marked by
     * marcarDetalheRPSExcluido for that receipt at once.
     */
    public boolean reverterMarcarDetalheRPSExcluido(int fk){
        try
        {
           String query = "UPDATE tb_detalhes_recibo_c SET excluir = false WHERE codRPSFK = " + fk;
           PreparedStatement stm = con.prepareStatement(query);
           boolean sucesso = stm.execute() == false;

           return sucesso;
        } catch (SQLException e)
        {
          JOptionPane.showMessageDialog(null, "Erro ao Reverter Marcar Detalhe do Recibo como exclur: " + e);
          return false;
        }
    }
    
    /**
     * Clears the adicionado flag on every detail row of one receipt, turning rows inserted by
     * cadastrarDescricoesAlteracao into ordinary rows that deletarDetalheRPSMarcadosAdicionados no
     * longer removes.
     */
    public boolean reverterMarcarDetalheRPSAdicionado(int fk){
        try
        {
           String query = "UPDATE tb_detalhes_recibo_c SET adicionado = false WHERE codRPSFK = " + fk;
           PreparedStatement stm = con.prepareStatement(query);
           boolean sucesso = stm.execute() == false;
           return sucesso;
        } catch (SQLException e)
        {
          JOptionPane.showMessageDialog(null, "Erro ao Reverter Marcar Detalhe do Recibo como Adicionado: " + e);
          return false;
        }
    }
    
    /**
     * Physically deletes the detail rows of one receipt that carry excluir=true; rows whose flag
     * was cleared first by reverterMarcarDetalheRPSExcluido survive.
     */
    public boolean deletarDetalheRPSMarcados(int fk){
        try
        {
           String query = "DELETE  FROM tb_detalhes_recibo_c WHERE codRPSFK = " + fk +" AND excluir=true";
           PreparedStatement stm = con.prepareStatement(query);
           boolean sucesso = stm.execute() == false;
            return sucesso;
        } catch (SQLException e)
        {
         JOptionPane.showMessageDialog(null, "Erro ao Deletar um detalhe dos Recibos Marcados: " + e);
         return false;
        }
    }
    
    /**
     * Physically deletes the detail rows of one receipt that still carry adicionado=true; once
     * reverterMarcarDetalheRPSAdicionado has run for that receipt, this deletes nothing.
     */
    public boolean deletarDetalheRPSMarcadosAdicionados(int fk){
        try
        {
           String query = "DELETE  FROM tb_detalhes_recibo_c WHERE codRPSFK = " + fk +" AND adicionado=true";
           PreparedStatement stm = con.prepareStatement(query);
           boolean sucesso = stm.execute() == false;
            return sucesso;
        } catch (SQLException e)
        {
         JOptionPane.showMessageDialog(null, "Erro ao Deletar um detalhe dos Recibos Marcados Adicionados: " + e);
         return false;
        }
    }
    
    /**
     * Inserts a detail row while a receipt is being edited; it differs from cadastrarDescricoes
     * only in setting adicionado=true instead of statusExportacao=0, which lets the delete and
     * revert methods tell new lines apart.
     */
    public boolean cadastrarDescricoesAlteracao(beanDescricoes descr)
     {
         try
         {
             String query = "INSERT INTO tb_detalhes_recibo_c(codRPSFK,codigoServico,descricaoServico,valorServico,idManut,adicionado,grupo) VALUES(?,?,?,?,?,?,?)";
             PreparedStatement stm = con.prepareStatement(query);
             stm.setInt(1,       descr.getCodRPSFK()               );
             stm.setString(2,    descr.getCodigoServico()          );
             stm.setString(3,    descr.getDescricaoServico()       );
             stm.setDouble(4,    descr.getValorServico()           );
             stm.setInt(5,       descr.getIdManut()                );
             stm.setBoolean(6,   true                              );
             stm.setInt(7,       descr.getGrupo()                  );
             boolean sucesso = stm.execute() ==  false;             

             return sucesso;
         } catch (SQLException e)
         {
             JOptionPane.showMessageDialog(null, "ERRO AO GRAVAR DETALHES DO RECIBO - ALTERAÇÃO" + e);
             return false;
         }
    }
    
    /**
     * Rewrites the two total columns of one receipt; the numeric total is concatenated into the
     * SQL and the text form is bound as a parameter.
     */
    public boolean atualizaValorDoRPS(int CodigoRPS, Float valorDosServicos, String valorDosServicos2)
    {
       try
         {
            // The Float is turned into text by concatenation: 150.5f becomes "valorDosServicos
            // =150.5", and a null Float becomes the SQL keyword null.
            String query = "UPDATE tb_recibo_c SET valorDosServicos =" + valorDosServicos + ", "
                          +"valorDosServicos2=? "
                          +"WHERE codRPS=" + CodigoRPS;
            PreparedStatement stm = con.prepareStatement(query);
            stm.setString(1, valorDosServicos2);
            boolean sucesso = stm.execute() == false;
            return sucesso;
         } catch (SQLException e)
         {
             JOptionPane.showMessageDialog(null, "ERRO AO ATUALIZAR VALOR DO RECIBO: " + e);
             return false;
         }
    }
    
    /**
     * Writes the editable fields of an existing receipt identified by RPS.getCodRPS(); dates,
     * amounts, series, number and company columns are left unchanged.
     */
    public boolean atualizaRPS(beanRPS RPS)
    {
         try
         {
             // Twenty-eight columns use placeholders bound in order below, while contrapartida and
             // codRPS are concatenated as int values, so the WHERE clause always targets exactly
             // the id in the bean.
             String query = "UPDATE tb_recibo_c SET    " +
                     "NContrato=?, "                      +
                     "LContrato=?, "                      +
                     "jazigo=?, "                         +
                     "quadra=?, "                         +
                     "zona=?, "                           +
                     "nomeRazaoSocialDoTomador=?, "       +
                     "enderecoDoTomador=?, "              +
                     "numeroDoEnderecoDoTomador=?, "      +
                     "complementoEnderecoDoTomador=?, "   +
                     "bairroDoTomador=?, "                +
                     "cidadeDoTomador=?, "                +
                     "ufDoTomador=?, "                    +
                     "CEPdoTomador=?, "                   +
                     "emailDoTomador=?, "                 +
                     "indicadorCPFCNPJ=?, "               +
                     "CPFouCNPJ=?, "                      +
                     "inscricaoMunicipalDoTomador=?, "    +
                     "inscricaoEstadualDoTomador=?, "     +
                     "tipoPagamento=?, "                  +
                     "numeroCheque=?, "                   +
                     "banco=?, "                          +
                     "agencia=?, "                        +
                     "emitente=?, "                       +
                     "Observacoes=?, "                    +
                     "concessionario=?, "                 +
                     "discriminacaoDosServicos=?, "       +
                     "discriminacaoDosServicos2=?, "      +
                     "dataChequeNP    = ?, "            +
                     "contrapartida = "                 + RPS.getContrapartida()                 +"  "+
                     "WHERE codRPS="+RPS.getCodRPS();

             // Binding index n must match the nth "?" in the SET list; inserting a column in the
             // middle shifts every later index.
             PreparedStatement stm = con.prepareStatement(query);
             stm.setString(1,  RPS.getNContrato());
             stm.setString(2,  RPS.getLContrato());
             stm.setString(3,  RPS.getJazigo());
             stm.setString(4,  RPS.getQuadra());
             stm.setString(5,  RPS.getZona());
             stm.setString(6,  RPS.getNomeRazaoSocialDoTomador());
             stm.setString(7,  RPS.getEnderecoDoTomador());
             stm.setString(8,  RPS.getNumeroDoEnderecoDoTomador());
             stm.setString(9,  RPS.getComplementoEnderecoDoTomador());
             stm.setString(10, RPS.getBairroDoTomador());
             stm.setString(11, RPS.getCidadeDoTomador());
             stm.setString(12, RPS.getUfDoTomador());
             stm.setString(13, RPS.getCEPdoTomador());
             stm.setString(14, RPS.getEmailDoTomador());
             stm.setString(15, RPS.getIndicadorCPFCNPJ());
             stm.setString(16, RPS.getCPFouCNPJ());
             stm.setString(17, RPS.getInscricaoMunicipalDoTomador());
             stm.setString(18, RPS.getInscricaoEstadualDoTomador());
             stm.setString(19, RPS.getTipoPagamento());
             stm.setString(20, RPS.getNumeroCheque());
             stm.setString(21, RPS.getBanco());
             stm.setString(22, RPS.getAgencia());
             stm.setString(23, RPS.getEmitente());
             stm.setString(24, RPS.getObservacoes());
             stm.setString(25, RPS.getConcessionario());
             stm.setString(26, RPS.getDiscriminacaoDosServicos());
             stm.setString(27, RPS.getDiscriminacaoDosServicos2());
             stm.setString(28, RPS.getDataChequeNP());
             boolean sucesso = stm.execute() ==  false;
            return sucesso;
            } catch (SQLException e)
            {
              JOptionPane.showMessageDialog(null, "Erro no UPDATE da RPS:  " + e);
              return false;
            }    
    }
    
    /**
     * Searches NFe records by contract number, client name substring or RPS number and maps each
     * row into a beanRPS, with no company filter, unlike the receipt searches.
     */
    public Vector buscarNFE(String parametro, String tipo)
    {
       try
        {
            String query = new String();
            boolean buscaPorNome = false;
            // For "N. Contrato" and "N. do RPS", parametro must parse as an int or a
            // NumberFormatException leaves the method; any other tipo leaves query empty.
            if(tipo.equals("N. Contrato")){
                query = "SELECT * FROM tb_nfe WHERE NContrato = "+(Integer.parseInt(parametro));
            }
            if(tipo.equals("Nome")){
                query = "SELECT * FROM tb_nfe WHERE nome like ?";
                buscaPorNome = true;
            }
            if(tipo.equals("N. do RPS")){
                query = "SELECT * FROM tb_nfe WHERE numeroRPS = "+(Integer.parseInt(parametro));
            }
            PreparedStatement comando = con.prepareStatement(query);
            if (buscaPorNome)
            {
                // With parametro "SOUZA" the bound pattern is "%SOUZA%", so any name containing
                // the text matches.
                comando.setString(1, "%"+parametro+"%");
            }
            ResultSet resultado = comando.executeQuery();            
            Vector NFe = new Vector();            
            while(resultado.next())
            {
                beanRPS RPS = new beanRPS();
                // beanRPS is reused as a carrier for NFe rows: idNFE goes into codRPS and nome
                // into the client-name field, so callers must not treat these codRPS values as
                // receipt ids.
                RPS.setCodRPS(resultado.getInt("idNFE"));
                RPS.setNContrato(resultado.getString("NContrato"));
                RPS.setLContrato(resultado.getString("LContrato"));
                RPS.setNomeRazaoSocialDoTomador(resultado.getString("nome"));
                RPS.setDiscriminacaoDosServicos(resultado.getString("discriminacao"));                
                NFe.add(RPS);
            }            
            return NFe;            
        } catch (SQLException e)
        {
            JOptionPane.showMessageDialog(null, "Erro ao buscar NFe NA DAO: " + e);
            return null; 
        }
    }
    
    /**
     * Lists all NFe records, highest idNFE first, with the same five fields as buscarNFE.
     */
    public Vector buscarNFEdecrescente() {
        try
        {
            String query = "SELECT * FROM tb_nfe ORDER BY idNFE DESC";
            PreparedStatement comando = con.prepareStatement(query);
            ResultSet resultado = comando.executeQuery();           
            Vector NFe = new Vector();            
            while(resultado.next())
            {
                beanRPS RPS = new beanRPS();
                RPS.setCodRPS(resultado.getInt("idNFE"));
                RPS.setNContrato(resultado.getString("NContrato"));
                RPS.setLContrato(resultado.getString("LContrato"));
                RPS.setNomeRazaoSocialDoTomador(resultado.getString("nome"));
                RPS.setDiscriminacaoDosServicos(resultado.getString("discriminacao"));                
                NFe.add(RPS);
            }
            
            return NFe;
            
        } catch (SQLException e)
        {
            JOptionPane.showMessageDialog(null, "Erro ao buscar NFe NA DAO: " + e);
            return null;
        }
        
    }
    
    /**
     * Fetches only the discriminacao text of one NFe, returned in a Vector holding at most one
     * bean with only that field set.
     */
    public Vector buscarDiscriminacaoNFE(int idNFE) {
        try
        {
            String query = "SELECT * FROM tb_nfe WHERE idNFE = "+idNFE;
            PreparedStatement comando = con.prepareStatement(query);
            ResultSet resultado = comando.executeQuery();            
            Vector NFe = new Vector();            
            while(resultado.next())
            {
                beanRPS RPS = new beanRPS();
                RPS.setDiscriminacaoDosServicos(resultado.getString("discriminacao"));
                NFe.add(RPS);
            }            
            return NFe;            
        } catch (SQLException e)
        {
            JOptionPane.showMessageDialog(null, "Erro ao buscar discriminação da NFe NA DAO: " + e);
            return null;
        }        
    }
    
    /**
     * Loads every payment type in the database's order; an SQL error shows a dialog and returns
     * null.
     */
    public Vector buscarTiposPagamentos(){
        try
        {
            String query = "SELECT * FROM tb_tipopagamento";
            PreparedStatement stm = con.prepareStatement(query);
            ResultSet rs = stm.executeQuery();

            Vector servicos = new Vector();
            while (rs.next())
            {
                beanTipoPagamento ser = new beanTipoPagamento();
                ser.setIdTipo(rs.getInt("codTipoPgto"));
                ser.setDescricaoTipo(rs.getString("tipoPagamento"));

                servicos.add(ser);
            }
            return servicos;
        } catch (SQLException e)
        {
            JOptionPane.showMessageDialog(null, "Erro: " + e);
            return null;
        }
    }
    
    /**
     * Returns the group number of a catalogue service found by codigo, with no company filter,
     * taking the first matching row.
     */
    public int buscarGrupo(int codigo)
    {
       try
        {
            String query = "SELECT * FROM tb_listaservicosc where codigo = "+codigo;
            int grupo = 0;
            PreparedStatement stm = con.prepareStatement(query);
            ResultSet rs = stm.executeQuery();
            if (rs.next())
            {
                // JDBC column labels are matched case-insensitively, so this reads the same column
                // that buscarListaServico reads as "GRUPO"; an unknown code and an SQL error both
                // return 0, so callers cannot tell them apart.
                grupo = rs.getInt("grupo");
            }
            return grupo;
        } 
        catch (SQLException e)
        {
            JOptionPane.showMessageDialog(null, "Erro: " + e);
            
            return 0;
        }
    }
}
