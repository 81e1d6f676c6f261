package Beans;

/**
 * One cash box or bank account of a unit (tb_caixa_banco).
 */
public class BeanCaixaBanco {

    public int codigoCaixaBanco = 0;
    public int codigoEmpresa = 0;
    public int codigo = 0;
    public String nomeDescricao = "";
    public String agencia = "";
    public String conta = "";
    public String detalhes = "";

}
