/*
 * Drives the reader classes through real Swing windows, so the tests need a display. Windows are
 * found by title among the frames currently showing, and a reader's list is read back through its
 * scroll pane.
 */
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListModel;

import org.junit.Test;

/**
 * Tests of the jobs; they need a display.
 */
public class ReaderDialogTest {
    private static JFrame showing(String title) {
        for (Frame f : Frame.getFrames()) {
            if (f.isShowing() && f.getTitle().equals(title)) {
                return (JFrame) f;
            }
        }
        return null;
    }

    private static ListModel<?> entries(JFrame frame) {
        // Relies on ReaderRunner adding the scroll pane as the content pane's first component.
        JScrollPane pane = (JScrollPane) frame.getContentPane().getComponent(0);
        return ((JList<?>) pane.getViewport().getView()).getModel();
    }

    @Test
    public void startHarnessOpensFrame() {
        new ReaderDialog().actionPerformed(new ActionEvent(this, 0, "Start Harness"));
        assertNotNull(showing("analyze_desc_stat_frequency"));
    }

    @Test
    public void runReaderListsEntriesInDefaultLocale() throws Exception {
        File file = File.createTempFile("demo", ".spv");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("a"));
            // Writing 5000 zero bytes gives entry a a size of 5000, while b gets no data and so
            // has size 0.
            zip.write(new byte[5000]);
            zip.putNextEntry(new ZipEntry("b"));
        }
        // German grouping uses a period, so 5000 formats as 5.000; this must run before the runner
        // creates its NumberFormat.
        Locale.setDefault(Locale.GERMAN);
        ReaderRunner runner = new ReaderRunner("Reader", file);
        JFrame frame = showing("Reader - " + file.getName());
        assertEquals("a  5.000", entries(frame).getElementAt(0));
        assertEquals("b  0", entries(frame).getElementAt(1));
        runner.destroyReader();
        // Disposing the frame releases its native resources, so it is no longer displayable.
        assertFalse(frame.isDisplayable());
    }

    @Test
    public void filterShowsFoldersAndSpvFiles() {
        ReaderFileFilter filter = new ReaderFileFilter();
        assertTrue(filter.accept(new File("a.spv")));
        assertTrue(filter.accept(new File("A.SPV")));
        assertTrue(filter.accept(new File(".")));
        assertFalse(filter.accept(new File("a.txt")));
    }

    @Test
    public void readerErrorPaths() throws Exception {
        File file = File.createTempFile("bad", ".spv");
        // A freshly created temp file is empty, which is not a valid zip archive.
        assertThrows(IOException.class, () -> new ReaderRunner("Reader", file));
        new ReaderRunner("Reader", null);
        // The frame is found under the bare title Reader, because a null file adds no file name to
        // it.
        assertEquals(0, entries(showing("Reader")).getSize());
    }
}
