/*
 * Pairs a record count with a summed amount. Both are private, start at 0 and 0.00, and are set
 * independently, so nothing keeps the count and total in step.
 */
package Beans;

public class beanValorQuantidadeA {
    
    private int qtdRegistros = 0;
    private double valorTotal = 0.00;

    public int getQtdRegistros() {
        return qtdRegistros;
    }

    public void setQtdRegistros(int qtdRegistros) {
        this.qtdRegistros = qtdRegistros;
    }

    public double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(double valorTotal) {
        this.valorTotal = valorTotal;
    }
    
}
