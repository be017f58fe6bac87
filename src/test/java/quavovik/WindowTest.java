package quavovik;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.SwingUtilities;

import org.junit.After;

/**
 * What the window tests share: the setup page opened as the start opens it, presses that reach
 * the listener adapters, and closing every window after each test.
 */
abstract class WindowTest {

    @After
    public void CloseAll() {
        for (Window window : Window.getWindows()) {
            window.dispose();
        }
    }

    //Opens the setup page on the sample pattern file, as loading it from the start does
    static PerceptronFrame OpenPage() throws Exception {
        Run(() -> new IntroductoryForm().LoadTrainingFile(new File("and.txt")));
        return IntroductoryForm.shared_data.GetPerceptronFrame();
    }

    static void Run(Runnable action) throws Exception {
        SwingUtilities.invokeAndWait(action);
    }

    //A left press and release, so the control's mouse adapter runs and a radio button is selected
    static void Press(Component control) throws Exception {
        Run(() -> {
            control.dispatchEvent(new MouseEvent(control, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK,
                                                 2, 2, 1, false, MouseEvent.BUTTON1));
            control.dispatchEvent(new MouseEvent(control, MouseEvent.MOUSE_RELEASED, 0, 0,
                                                 2, 2, 1, false, MouseEvent.BUTTON1));
        });
    }

    static <T extends Window> T Showing(Class<T> kind) {
        for (Window window : Window.getWindows()) {
            if (window.getClass() == kind && window.isShowing()) {
                return kind.cast(window);
            }
        }
        return null;
    }
}
