/*
 * Shows the given text in a modal dialog when an instance is constructed.
 */
package TelmeNix;

import javax.swing.JOptionPane;

public class mostraMensagem {
    
    String mensagem = "";
    
    public mostraMensagem (String texto){
        mensagem = texto;
        JOptionPane.showMessageDialog(null, mensagem);
        
    }
    
}
