/*
 * Passes each mouse press it receives on to the PerceptronFrame's ContinueButton_mousePressed,
 * with the event unchanged.
 */
package quavovik;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PerceptronFrame_ContinueButton_mouseAdapter extends MouseAdapter 
{
    PerceptronFrame adaptee;

    PerceptronFrame_ContinueButton_mouseAdapter(PerceptronFrame adaptee) 
    {
        this.adaptee = adaptee;
    }

    public void mousePressed(MouseEvent e) 
    {
        adaptee.ContinueButton_mousePressed(e);
    }

}
