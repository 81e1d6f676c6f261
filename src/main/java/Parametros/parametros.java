/*
 * Holds process-wide session state as public static fields: the database connection and DAO
 * handles, the logged-in user's codes and name, details of the local computer, and the selected
 * company's registration and address data. Every field starts at a plain default here, so each
 * reader sees whatever value the last writer stored, shared across the whole JVM.
 */
package Parametros;

import DAO.fabricaConexaoSQLITE;
import DAO.operacoesDaoMySQL;

import java.sql.Connection;
import java.util.ArrayList;


public class parametros {
    
     /**
      * Starts as null and stays null until some code assigns a connection, so callers must not use
      * it before that.
      */
     public static Connection con = null;
     public static int codigoUsuario=0;
     public static int nivelUsuario=0;
     public static int codigoEmpresa=0;
     public static int codigoLogAcesso=0;
     public static int alteraEmpresa=0;
     public static int todas=0;
     /**
      * Raw ArrayList, so it accepts elements of any type and readers must cast what they take out.
      */
     public static ArrayList dadosBD = new ArrayList();
     public static int totalConexoes=3;
     public static int contadorConexoes=0;
      
    public static String sql="";
    public static String mensagem="";
    public static String nomeUsuario="";
    public static String usuario="";
    
    public static String  nomeComputador="";
    public static String  ipComputador="";
    public static String  sistemaOperacional="";
    public static String  Pasta="";
    public static String  usuarioPC="";
    
    public static String  nomeEmpresa="";
    public static String  nomeUnidade="";
    public static String  cnpj="";
    public static String  inscricaoEstadual="";
    public static String  inscricaoMunicipal="";
    public static String  nomeBancoDados="";
    public static String  ipServidor="";
    public static String  cnpjFormatado="";
    public static String  cepEmpresa="";
    public static String  cidadeEmpresa="";
    public static String  bairroEmpresa="";
    public static String  enderecoEmpresa="";
    public static String  numeroEmpresa="";
    public static String  ufEmpresa="";
    public static String  telefoneEmpresa="";
    public static String  emailEmpresa="";
    public static String  mudaEmpresa="";
    
    public static String  versao="";
    
    /**
     * Both DAO handles have no initializer and stay null until assigned elsewhere.
     */
    public static operacoesDaoMySQL oprMySQL;
    public static fabricaConexaoSQLITE oprLite;
         
}
