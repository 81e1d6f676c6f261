package Beans;

/**
 * One group of receipts or RPS (tb_grupo_rd, tb_grupo_rps).
 */
public class beanListaGrupos {

    public int codigo = 0;
    public String descricao = "";

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

}
