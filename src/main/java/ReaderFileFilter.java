import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Chooser filter that shows folders and output files named *.spv, in any case.
 */
public class ReaderFileFilter extends FileFilter {
    @Override
    public boolean accept(File f) {
        // Folders always pass so the chooser can still navigate; lowercasing also accepts .SPV.
        return f.isDirectory() || f.getName().toLowerCase().endsWith(".spv");
    }

    @Override
    public String getDescription() {
        return "Output files (*.spv)";
    }
}
