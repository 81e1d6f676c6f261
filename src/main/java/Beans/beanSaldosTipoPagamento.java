/*
 * Keeps one running amount per payment kind as a private double, each starting at 0.00 and changed
 * only through its setter. There is no add method, so accumulating means a get followed by a set
 * with the sum. For example, setDinheiro(getDinheiro() + 50.0) turns 0.0 into 50.0.
 */
package Beans;

public class beanSaldosTipoPagamento {

    /**
     * No rounding or range check is applied, so negative amounts are stored as given.
     */
    private double dinheiro = 0.00;
    private double chequePre = 0.00;
    private double chequeAVista = 0.00;
    private double deposito = 0.00;
    private double cartaoCredito = 0.00;
    private double cartaoDebito = 0.00;
    private double notaPromissoria = 0.00;

    public double getDinheiro() {
        return dinheiro;
    }

    public void setDinheiro(double dinheiro) {
        this.dinheiro = dinheiro;
    }

    public double getChequePre() {
        return chequePre;
    }

    public void setChequePre(double chequePre) {
        this.chequePre = chequePre;
    }

    public double getChequeAVista() {
        return chequeAVista;
    }

    public void setChequeAVista(double chequeAVista) {
        this.chequeAVista = chequeAVista;
    }

    public double getCartaoCredito() {
        return cartaoCredito;
    }

    public void setCartaoCredito(double cartaoCredito) {
        this.cartaoCredito = cartaoCredito;
    }

    public double getCartaoDebito() {
        return cartaoDebito;
    }

    public void setCartaoDebito(double cartaoDebito) {
        this.cartaoDebito = cartaoDebito;
    }

    public double getNotaPromissoria() {
        return notaPromissoria;
    }

    public void setNotaPromissoria(double notaPromissoria) {
        this.notaPromissoria = notaPromissoria;
    }

    /**
     * Although deposito is declared fourth, its accessors come last. Member order has no effect on
     * behaviour.
     */
    public double getDeposito() {
        return deposito;
    }

    public void setDeposito(double deposito) {
        this.deposito = deposito;
    }


}
