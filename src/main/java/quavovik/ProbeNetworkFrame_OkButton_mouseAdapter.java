/*
 * Relays every mouse press it receives, unchanged, to OkButton_mousePressed on the
 * ProbeNetworkFrame stored at construction.
 */
package quavovik;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ProbeNetworkFrame_OkButton_mouseAdapter extends MouseAdapter 
{
    ProbeNetworkFrame adaptee;

    ProbeNetworkFrame_OkButton_mouseAdapter(ProbeNetworkFrame adaptee) 
    {
        this.adaptee = adaptee;
    }

    public void mousePressed(MouseEvent e) 
    {
        adaptee.OkButton_mousePressed(e);
    }

}
