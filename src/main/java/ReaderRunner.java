/*
 * Opens a window listing each entry of a zip archive with its size, formatted with the default
 * locale's number grouping. The constructor reads the archive, fills the list model and shows the
 * frame, and destroyReader later disposes that same frame.
 */
import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.zip.ZipFile;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * Reader window listing each entry of an output file (a zip archive) with its size.
 */
public class ReaderRunner {
    private JFrame mFrame;

    public ReaderRunner(String name, File file) throws IOException {
        DefaultListModel<String> entries = new DefaultListModel<>();
        // With a null file the window is titled with name alone and its list stays empty.
        if (null != file) {
            name += " - " + file.getName();
            NumberFormat format = NumberFormat.getInstance();
            // An empty or corrupt file throws IOException here, before any frame exists;
            // try-with-resources closes the archive once the list is filled.
            try (ZipFile zip = new ZipFile(file)) {
                zip.stream().forEach(
                        e -> entries.addElement(e.getName() + "  " + format.format(e.getSize())));
            }
        }
        mFrame = new JFrame(name);
        mFrame.add(new JScrollPane(new JList<>(entries)));
        mFrame.setSize(400, 300);
        mFrame.setVisible(true);
    }

    public void destroyReader() {
        mFrame.dispose();
    }
}
