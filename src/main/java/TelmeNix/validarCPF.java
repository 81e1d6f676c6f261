/*
 * Validates a CPF number by recomputing its two check digits with the modulo-11 rule and comparing
 * them with the tenth and eleventh digits, rejecting strings made of one repeated digit.
 */
package TelmeNix;

import javax.swing.JOptionPane;

public class validarCPF {
 public boolean validarCPF(String cpf) {// cpf DEVE CONTER 11 DIGITOS NUMERICOS  
    
    boolean resultado=false;
       
    // If parsing below throws, the catch shows a dialog and resultado keeps its initial false.
    try{
      
      long calcDig2 =0;
      long dig2 =0;
      long aux4 =0;

      // Only the first 11 characters are read, so extra trailing characters are ignored; fewer
      // than 11 throw StringIndexOutOfBoundsException, and a non-digit character throws
      // NumberFormatException.
      long d1 = Long.parseLong(cpf.substring(0, 1));
      long d2 = Long.parseLong(cpf.substring(1, 2));
      long d3 = Long.parseLong(cpf.substring(2, 3));
      long d4 = Long.parseLong(cpf.substring(3, 4));
      long d5 = Long.parseLong(cpf.substring(4, 5));
      long d6 = Long.parseLong(cpf.substring(5, 6));
      long d7 = Long.parseLong(cpf.substring(6, 7));
      long d8 = Long.parseLong(cpf.substring(7, 8));
      long d9 = Long.parseLong(cpf.substring(8, 9));
      long dig1 = Long.parseLong(cpf.substring(9, 10));
      dig2 = Long.parseLong(cpf.substring(10, 11));

      //Efetua calculo dos dígitos
      long aux1 = d1 * 10 + d2 * 9 + d3 * 8 + d4 * 7 + d5 * 6 + d6 * 5 +
              d7 * 4 + d8 * 3 + d9 * 2;
      // A remainder of 0 or 1 gives check digit 0, otherwise the digit is 11 minus the remainder.
      // For 11144477735 the weighted sum is 162, 162 % 11 is 8, so the first check digit is 3.
      long aux2 = aux1 % 11;
      long calcDig1;

      if ((aux2 == 0) || (aux2 == 1)) {
          calcDig1 = 0;
      } else {
          calcDig1 = (11 - aux2);
      }



      // Uses weights 11 down to 3 on the nine digits plus weight 2 on the computed first digit.
      // For 11144477735 the sum is 204, 204 % 11 is 6, so the second digit is 5 and the number
      // passes.
      long aux3 = d1 * 11 + d2 * 10 + d3 * 9 + d4 * 8 + d5 * 7 + d6 * 6 +
                 d7 * 5 + d8 * 4 + d9 * 3 + calcDig1 * 2;
      aux4 = aux3 % 11;
      if ((aux4 == 0) || (aux4 == 1)) {
          calcDig2 = 0;
      } else {
          calcDig2 = (11 - aux4);
      }
      
      // Eleven equal digits pass the check digits but are not a valid CPF.
      if(dig1==calcDig1 && dig2==calcDig2 && !cpf.substring(0, 11).matches("(\\d)\\1{10}")){    
        resultado = true;
         
      }else{
        resultado = false;
      }
    
    }catch(Exception e){
 
      // The dialog has no parent window and blocks until closed; afterwards the method returns
      // false.
      JOptionPane.showMessageDialog(null,"O erro foi ao validar CPF"+e);
          
    }    
    
    return resultado;
} 
}
