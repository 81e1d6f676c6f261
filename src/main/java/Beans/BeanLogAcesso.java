/*
 * Holds one login record, with its date and its time kept as separate, unparsed strings.
 */
package Beans;

/**
 * One login of tb_logacesso.
 */
public class BeanLogAcesso {

    public int id = 0;
    public String nomeComputador = "";
    public String ipComputador = "";
    public String sistemaOperacional = "";
    public String usuario = "";
    public String data = "";
    public String hora = "";

}
