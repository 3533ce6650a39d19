/*
 * Runs a small Swing launcher dialog with two buttons. "Run Reader" sets the default locale,
 * destroys any earlier runner, asks the user for a file and builds a new ReaderRunner with it.
 * "Start Harness" opens an ExFrame prepared with a named dialog. The only shared state is mRunner,
 * which dispose cleans up before ending the process.
 */
import com.spss.java_client.core.common.VersionInfo;
import com.spss.java_client.ex_access.ExFrame;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

public class ReaderDialog extends JDialog implements ActionListener {
    /**
     * Null until the first successful "Run Reader"; only the latest runner is kept.
     */
    private ReaderRunner mRunner = null;

    public ReaderDialog() throws HeadlessException {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Simulates the Clementine 13 application for shutdown.");

        JButton startButton = new JButton("Run Reader");
        startButton.addActionListener(this);

        JButton startFrameButton = new JButton("Start Harness");
        startFrameButton.addActionListener(this);

        JPanel panel = new JPanel(new BorderLayout());
        panel.setOpaque(true);
        panel.setBackground(Color.WHITE);
        panel.setPreferredSize(new Dimension(400, 180));
        panel.add(startButton, BorderLayout.NORTH);
        panel.add(startFrameButton, BorderLayout.SOUTH);

        getContentPane().add(panel, BorderLayout.CENTER);
    }

    public static void main(String[] args) {
        ReaderDialog dialog = new ReaderDialog();
        dialog.pack();
        dialog.setVisible(true);
    }

    public void dispose() {
        super.dispose();
        if (null != mRunner) {
            mRunner.destroyReader();
        }
        // Exits after cleanup, so closing the dialog ends the whole program, including any open
        // harness frame.
        System.exit(0);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // With no explicit command set, a JButton's action command is its label, so these strings
        // must match the button texts.
        String cmd = e.getActionCommand();

        if (cmd.equals("Run Reader")) {
            try {
                Locale.setDefault(VersionInfo.getNLVLocale());
                if (null != mRunner) {
                    mRunner.destroyReader();
                }
                // A cancelled chooser makes getSPVFile return null, and that null is passed on
                // unchanged.
                mRunner = new ReaderRunner("Reader", getSPVFile(this));
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        } else if (cmd.equals("Start Harness")) {
            try {
                ExFrame frame = new ExFrame();
                frame.preDialog("analyze_desc_stat_frequency");
                frame.setVisible(true);
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }
    }

    private File getSPVFile(ReaderDialog parent) {
        File file = null;
        JFileChooser fc = new JFileChooser();
        fc.setFileFilter(new ReaderFileFilter());
        // Blocks until the user picks or cancels; only APPROVE_OPTION yields a file.
        int rtn = fc.showOpenDialog(parent);
        if (JFileChooser.APPROVE_OPTION == rtn) {
            file = fc.getSelectedFile();
        }
        return file;
    }
}
