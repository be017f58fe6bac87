/*
 * Passes every mouse press it receives on to PerceptronFrame_AboutBox.OkButton_mousePressed, which
 * disposes the About dialog.
 */
package quavovik;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PerceptronFrame_AboutBox_OkButton_mouseAdapter extends MouseAdapter 
{
    PerceptronFrame_AboutBox adaptee;

    PerceptronFrame_AboutBox_OkButton_mouseAdapter(PerceptronFrame_AboutBox adaptee) 
    {
        this.adaptee = adaptee;
    }

    public void mousePressed(MouseEvent e) 
    {
        adaptee.OkButton_mousePressed(e);
    }

}
