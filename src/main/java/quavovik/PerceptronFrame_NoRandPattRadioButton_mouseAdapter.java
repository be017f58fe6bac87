/*
 * Passes each mouse press it receives on to the PerceptronFrame's
 * NoRandPattRadioButton_mousePressed, with the event unchanged, as the other adapters do.
 */
package quavovik;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PerceptronFrame_NoRandPattRadioButton_mouseAdapter extends MouseAdapter 
{
    PerceptronFrame adaptee;

    PerceptronFrame_NoRandPattRadioButton_mouseAdapter(PerceptronFrame adaptee) 
    {
        this.adaptee = adaptee;
    }

    public void mousePressed(MouseEvent e) 
    {
        adaptee.NoRandPattRadioButton_mousePressed(e);
    }

}
