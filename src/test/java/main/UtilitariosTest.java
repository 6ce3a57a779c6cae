/*
 * Tests Utilitarios.processoRodando against a real sleep process that is started fresh before each
 * test under its own name and force-killed after it.
 */
package main;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.junit.*;

public class UtilitariosTest {
    // Linux keeps only 15 characters of a process name
    private String nome = "teste" + System.nanoTime() % 1000000000;
    private Process processo;

    @Before
    public void iniciarProcesso() throws Exception {
        Path atalho = Paths.get("target", nome);
        // Starting sleep through a link named teste plus at most nine digits (14 characters) gives
        // the process that unique, untruncated name.
        Files.createSymbolicLink(atalho, Paths.get("/bin/sleep"));
        processo = new ProcessBuilder(atalho.toString(), "60").start();
    }

    @After
    public void encerrarProcesso() {
        processo.destroyForcibly();
    }

    @Test
    public void encontraProcessoRodando() throws Exception {
        assertTrue(Utilitarios.processoRodando(nome));
        // Waits for the exit so the next check cannot still see the dying process.
        processo.destroyForcibly().waitFor();
        assertFalse(Utilitarios.processoRodando(nome));
    }

    @Test
    public void encontraSemRemoverProcesso() throws Exception {
        assertTrue(Utilitarios.processoRodando(nome, false));
        assertFalse(processo.waitFor(1, java.util.concurrent.TimeUnit.SECONDS));
    }

    @Test(timeout = 10000)
    public void removeProcesso() throws Exception {
        assertTrue(Utilitarios.processoRodando(nome, true));
        // This returns only if removal ended the process; otherwise the 10-second timeout fails
        // the test.
        processo.waitFor();
        assertFalse(Utilitarios.processoRodando(nome));
    }
}
