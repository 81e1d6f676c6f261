package Beans;

/**
 * One event of a login, tb_logacesso_detalhes.
 */
public class BeanLogAcessoDetalhes {

    public int id = 0;
    public int codigoLogAcesso = 0;
    public String dataRegistro = "";
    public String horaRegistro = "";
    public String descricao = "";

}
