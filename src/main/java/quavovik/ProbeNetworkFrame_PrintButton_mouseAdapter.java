/*
 * Passes each mouse press it receives to PrintButton_mousePressed on the ProbeNetworkFrame given
 * to its constructor, with the same event.
 */
package quavovik;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ProbeNetworkFrame_PrintButton_mouseAdapter extends MouseAdapter 
{
    ProbeNetworkFrame adaptee;

    ProbeNetworkFrame_PrintButton_mouseAdapter(ProbeNetworkFrame adaptee) 
    {
        this.adaptee = adaptee;
    }

    public void mousePressed(MouseEvent e) 
    {
        adaptee.PrintButton_mousePressed(e);
    }

}
