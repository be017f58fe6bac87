/*
 * Passes each action event, such as choosing the menu item, on to the PerceptronFrame's
 * jMenuFileExit_actionPerformed, with the event unchanged.
 */
package quavovik;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PerceptronFrame_jMenuFileExit_ActionAdapter implements ActionListener 
{
    PerceptronFrame adaptee;

    PerceptronFrame_jMenuFileExit_ActionAdapter(PerceptronFrame adaptee) 
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) 
    {
        adaptee.jMenuFileExit_actionPerformed(e);
    }

}
