/*
 * Passes each mouse press it receives on to the PerceptronFrame's
 * DefaultWeightRadioButton_mousePressed, with the event unchanged, as the other adapters do.
 */
package quavovik;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PerceptronFrame_DefaultWeightRadioButton_mouseAdapter extends MouseAdapter 
{
    PerceptronFrame adaptee;

    PerceptronFrame_DefaultWeightRadioButton_mouseAdapter(PerceptronFrame adaptee) 
    {
        this.adaptee = adaptee;
    }

    public void mousePressed(MouseEvent e) 
    {
        adaptee.DefaultWeightRadioButton_mousePressed(e);
    }

}
