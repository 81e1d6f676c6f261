package TelmeNix;

import java.util.ArrayList;

/**
 * Keeps the connection settings Validar read, for opening the connection again.
 */
public class Reconnect {

    public static ArrayList dadosBD = new ArrayList();

}
