// Stand-in for the host library's harness frame.
package com.spss.java_client.ex_access;

import javax.swing.JFrame;

/**
 * Plain window; preDialog titles it with the dialog's name.
 */
public class ExFrame extends JFrame {
    public void preDialog(String dialogName) {
        setTitle(dialogName);
        setSize(400, 300);
    }
}
