package Beans;

/**
 * One bank of tb_bancos, read by operacoesDaoMySQL.ConsultaBancos.
 */
public class BeanBanco {

    public int idBanco = 0;
    public String nomeBanco = "";
    public String codigoBanco = "";

}
