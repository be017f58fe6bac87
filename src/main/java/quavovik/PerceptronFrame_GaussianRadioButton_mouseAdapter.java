/*
 * Passes each mouse press it receives on to the PerceptronFrame's
 * GaussianRadioButton_mousePressed, with the event unchanged, as the other adapters do.
 */
package quavovik;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PerceptronFrame_GaussianRadioButton_mouseAdapter extends MouseAdapter 
{
    PerceptronFrame adaptee;

    PerceptronFrame_GaussianRadioButton_mouseAdapter(PerceptronFrame adaptee) 
    {
        this.adaptee = adaptee;
    }

    public void mousePressed(MouseEvent e) 
    {
        adaptee.GaussianRadioButton_mousePressed(e);
    }

}
