package Apoio;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * Drives the program's windows from a test: actions run on the event thread without waiting
 * (a modal dialog may block them), and the test answers each JOptionPane that comes up.
 */
public class Tela {

    static final long ESPERA = 20000;

    /** Runs acao on the event thread and returns at once. */
    public static void naTela(Runnable acao) {
        SwingUtilities.invokeLater(acao);
    }

    /** Runs leitura on the event thread and returns its result. */
    public static <T> T ler(Callable<T> leitura) throws Exception {
        AtomicReference<T> resultado = new AtomicReference<>();
        AtomicReference<Exception> erro = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                resultado.set(leitura.call());
            } catch (Exception e) {
                erro.set(e);
            }
        });
        if (erro.get() != null) {
            throw erro.get();
        }
        return resultado.get();
    }

    public static void esperar(String oQue, BooleanSupplier condicao) throws Exception {
        long limite = System.currentTimeMillis() + ESPERA;
        while (!condicao.getAsBoolean()) {
            if (System.currentTimeMillis() > limite) {
                StringBuilder abertas = new StringBuilder();
                for (Window w : Window.getWindows()) {
                    if (w.isShowing()) {
                        JOptionPane p = w instanceof JDialog ? procurar(((JDialog) w).getContentPane(), JOptionPane.class) : null;
                        abertas.append(" [").append(w.getClass().getSimpleName()).append(p == null ? "" : ": " + p.getMessage()).append("]");
                    }
                }
                throw new AssertionError("Esperou em vão: " + oQue + "; janelas abertas:" + abertas);
            }
            Thread.sleep(50);
        }
    }

    /** The showing window of that class, once it is open. */
    public static <T extends Window> T janela(Class<T> tipo) throws Exception {
        AtomicReference<T> achada = new AtomicReference<>();
        esperar("janela " + tipo.getSimpleName(), () -> {
            for (Window w : Window.getWindows()) {
                if (tipo.isInstance(w) && w.isShowing()) {
                    achada.set(tipo.cast(w));
                    return true;
                }
            }
            return false;
        });
        // The window was built in a task on the event thread: wait for that task to end.
        ler(() -> null);
        return achada.get();
    }

    public static boolean aberta(Class<? extends Window> tipo) {
        for (Window w : Window.getWindows()) {
            if (tipo.isInstance(w) && w.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** The component of that class inside the dialog that is showing, once there is one. */
    static <T> T noDialogo(Class<T> tipo) throws Exception {
        AtomicReference<T> achado = new AtomicReference<>();
        esperar("um diálogo com " + tipo.getSimpleName(), () -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    achado.set(procurar(((JDialog) w).getContentPane(), tipo));
                    if (achado.get() != null) {
                        return true;
                    }
                }
            }
            return false;
        });
        return achado.get();
    }

    /** Waits for a JOptionPane, answers it and returns its text. */
    static String responder(Consumer<JOptionPane> resposta) throws Exception {
        JOptionPane p = noDialogo(JOptionPane.class);
        String texto = String.valueOf(p.getMessage());
        SwingUtilities.invokeAndWait(() -> resposta.accept(p));
        esperar("o diálogo fechar", () -> !p.isShowing());
        return texto;
    }

    /** Closes a message dialog with OK and returns its text. */
    public static String mensagem() throws Exception {
        return responder(p -> p.setValue(JOptionPane.OK_OPTION));
    }

    /** Types resposta in an input dialog and presses OK; returns the dialog's text. */
    public static String digitar(String resposta) throws Exception {
        return responder(p -> {
            p.setInputValue(resposta);
            p.setValue(JOptionPane.OK_OPTION);
        });
    }

    /** Answers a confirmation dialog with opcao (JOptionPane.YES_OPTION or NO_OPTION). */
    public static String confirmar(int opcao) throws Exception {
        return responder(p -> p.setValue(opcao));
    }

    /** Waits for a file chooser dialog and picks arquivo in it. */
    public static void escolherArquivo(java.io.File arquivo) throws Exception {
        JFileChooser seletor = noDialogo(JFileChooser.class);
        SwingUtilities.invokeAndWait(() -> {
            seletor.setSelectedFile(arquivo);
            seletor.approveSelection();
        });
    }

    /** A private field of a window (its txt_, bt_, combo_ components and its state). */
    @SuppressWarnings("unchecked")
    public static <T> T campo(Object objeto, String nome) throws Exception {
        Class<?> c = objeto.getClass();
        while (c != null) {
            try {
                Field f = c.getDeclaredField(nome);
                f.setAccessible(true);
                return (T) f.get(objeto);
            } catch (NoSuchFieldException e) {
                c = c.getSuperclass();
            }
        }
        throw new NoSuchFieldException(nome);
    }

    static <T> T procurar(Container raiz, Class<T> tipo) {
        for (Component c : raiz.getComponents()) {
            if (tipo.isInstance(c)) {
                return tipo.cast(c);
            }
            if (c instanceof Container) {
                T t = procurar((Container) c, tipo);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Selects a row of a table and clicks it (cliques 2 for a double click). */
    public static void clicarLinha(JTable tabela, int linha, int cliques) {
        naTela(() -> {
            tabela.setRowSelectionInterval(linha, linha);
            java.awt.Rectangle r = tabela.getCellRect(linha, 0, true);
            tabela.dispatchEvent(new MouseEvent(tabela, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                    r.x + 1, r.y + 1, cliques, false));
        });
    }

    /** Presses a key in a component, as the user would. */
    public static void tecla(Component c, int codigo) {
        naTela(() -> c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, codigo, KeyEvent.CHAR_UNDEFINED)));
    }

    /** Tells the component's focus listeners that the user left it. */
    public static void perderFoco(Component c) {
        naTela(() -> {
            for (java.awt.event.FocusListener l : c.getFocusListeners()) {
                l.focusLost(new java.awt.event.FocusEvent(c, java.awt.event.FocusEvent.FOCUS_LOST));
            }
        });
    }

    /** Closes every window the test left open. */
    public static void fecharJanelas() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

}
