package Beans;

/**
 * Connection settings of the MariaDB server, one row of tb_bancoDados in the local SQLite file.
 */
public class BeanBancoDados {

    public String servidor = "";
    public String porta = "";
    public String nomeBanco = "";
    public String usuario = "";
    public String senha = "";
    public int empresaPadrao = 0;

}
