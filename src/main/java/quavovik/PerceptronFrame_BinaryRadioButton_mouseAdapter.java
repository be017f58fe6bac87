/*
 * Passes each mouse press it receives on to the PerceptronFrame's BinaryRadioButton_mousePressed,
 * with the event unchanged.
 */
package quavovik;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PerceptronFrame_BinaryRadioButton_mouseAdapter extends MouseAdapter 
{
    PerceptronFrame adaptee;

    PerceptronFrame_BinaryRadioButton_mouseAdapter(PerceptronFrame adaptee) 
    {
        this.adaptee = adaptee;
    }

    public void mousePressed(MouseEvent e) 
    {
        adaptee.BinaryRadioButton_mousePressed(e);
    }

}
