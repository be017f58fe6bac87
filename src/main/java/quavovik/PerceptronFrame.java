/*
 * Builds the Swing setup window for training a QuavovikNetwork on patterns named in
 * IntroductoryForm.shared_data, and forwards its settings to that network. jbInit creates the
 * network from the shared input, output and pattern counts and loads the patterns, then assembles
 * panels for learning rule, pattern order, threshold training, starting ranges, stopping
 * conditions, rates and a printout area. Six fields hold the weight and threshold ranges: the
 * default buttons reset them, SetWeightParameters and SetThresholdParameters overwrite them, and
 * the Start and Test handlers pass them on. Handlers that open another window first record this
 * frame in shared_data, then disable and hide it.
 */
package quavovik;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A JFrame whose fields hold every widget, border, layout and button group of the page, created at
 * field initialisation and configured and wired only in jbInit; handlers then read the widgets'
 * current state each time they run instead of caching it.
 */
public class PerceptronFrame extends JFrame {
    /**
     * Assigned once at the start of jbInit, before any widget is configured, so every handler can
     * use it without a null check; it carries its pattern set in network.train and keeps its
     * trained state between button presses.
     */
    QuavovikNetwork network;

    //Storage variables used to set the weight parameters
    double min_weight            =  0.0;
    /**
     * Starts equal to the values that DefaultWeightRadioButton_mousePressed restores, so the frame
     * begins in the default-weight state its selected radio button and weight text boxes show.
     */
    double max_weight            =  0.1;
    /**
     * The switch in UpdateWeightDisplayBoxes shows any value other than 0 or 1 as Both, so a sign
     * outside this range displays like 2 but still reaches network.Start unchanged.
     */
    int weight_sign              =  2;    //Controls the sign of the weights.  2 = positive & negative, 1 = positive only, 0 = negative only

    //Storage variables used to set the threshold parameters
    double min_threshold              =  0.0;
    /**
     * With min_threshold, a default range of 0 to 0, the same values
     * DefaultThresholdRadioButton_mousePressed restores.
     */
    double max_threshold              =  0.0;
    /**
     * Read by UpdateThresholdDisplayBoxes, where any value other than 0 or 1 is shown as Both.
     */
    int    threshold_sign         =  2;    //Controls the sign of the thresholds.  2 = positive & negative, 1 = positive only, 0 = negative only

    /**
     * Filled in jbInit by casting getContentPane(), which for a JFrame is a JPanel by default, so
     * the cast holds unless the content pane is replaced first.
     */
    JPanel contentPane;
    JMenuBar jMenuBar1 = new JMenuBar();
    JMenu jMenuFile = new JMenu();
    JMenuItem jMenuFileExit = new JMenuItem();
    JMenu jMenuHelp = new JMenu();
    JMenuItem jMenuHelpAbout = new JMenuItem();
    BorderLayout contentLayout = new BorderLayout();
    JPanel BottomPanel = new JPanel();
    JPanel ExitPanel = new JPanel();
    BorderLayout bottomPanelLayout = new BorderLayout();
    Border copyRightBorder;
    Border spacerBorder;
    Border ruleEndBorder;
    Border maxEpochSpinnerBorder;
    Border maxEpochLabelBorder;
    Border printRateLabelBorder;
    Border learningRateLabelBorder;
    Border minErrorLabelBorder;
    Border panelBorder;
    Border settingsBorder;
    Border startPanelBorder;
    Border continuePanelBorder;
    Border testPanelBorder;
    Border errorPanelBorder;
    Border spinnerPanelBorder;
    Border patternThresholdBorder;
    Border startingWeightsEtchedBorder;

    TitledBorder patternOrderTitledBorder;
    TitledBorder learningRuleTitledBorder;
    TitledBorder endTrainingTitledBorder;
    TitledBorder trainThresholdTitledBorder;
    TitledBorder startingWeightsTitledBorder;
    /**
     * Backs MaxEpochSpinner; Start and Continue read it through getNumber().intValue() and pass it
     * as the epoch limit, so the limit stays within 0 to 100000 and starts at 1000.
     */
    SpinnerNumberModel maxModel    = new SpinnerNumberModel(1000,       //value
                                                            0,          //minimum
                                                            100000,     //maximum
                                                            1);         //step size
    /**
     * Backs PrintSpinner; its value, 100 at first and within 0 to 100000, is passed to
     * TrainNetwork as the number of epochs between printouts.
     */
    SpinnerNumberModel printModel    = new SpinnerNumberModel(100,       //value
                                                              0,          //minimum
                                                              100000,     //maximum
                                                              1);         //step size
    /**
     * Holds the Start button on the left, the printout grid in the middle and the Continue and
     * Test buttons on the right, and sits at the top of BottomPanel.
     */
    JPanel InformationPanel = new JPanel();
    BorderLayout informationPanelLayout = new BorderLayout();
    JPanel StartPanel = new JPanel();
    JButton StartButton = new JButton();
    BorderLayout startPanelLayout = new BorderLayout();
    JPanel PrintoutPanel = new JPanel();
    GridBagLayout printoutPanelLayout = new GridBagLayout();
    JPanel ContTestPanel = new JPanel();
    BorderLayout contTestPanelLayout = new BorderLayout();

    /**
     * These result fields are static, so every PerceptronFrame instance shares the same three
     * components; ClearTextFieldDisplays and UpdateTextFieldDisplays on any frame change what all
     * of them show.
     */
    static JTextField EpochsTextField = new JTextField();
    static JTextField TotalSSEField = new JTextField();
    static JTextField ChangeSSEField = new JTextField();
    JLabel FilenameLabel = new JLabel();
    JPanel ContinuePanel = new JPanel();
    JPanel TestPanel = new JPanel();
    JButton ContinueButton = new JButton();
    BorderLayout continuePanelLayout = new BorderLayout();
    BorderLayout testPanelLayout = new BorderLayout();
    JButton TestButton = new JButton();

    /**
     * Kept as fields only so the anonymous listeners built in jbInit stay reachable; each copies
     * its slider's value divided by 100 into the paired text field.
     */
    ChangeListener minErrorChangeListener;
    ChangeListener learningRateChangeListener;
    Border startingThresholdEtchedBorder;
    TitledBorder startingThresholdTitledBorder;
    Border weightDataEmptyBorder;
    TitledBorder weightDataTitledBorder;
    Border thresholdDataEmptyBorder;
    TitledBorder thresholdDataTitledBorder;
    JScrollPane MainScrollPane = new JScrollPane();
    JPanel MainPanel = new JPanel();
    BorderLayout mainPanelLayout = new BorderLayout();
    JRadioButton NoRandPattRadioButton = new JRadioButton();
    BorderLayout patternThresholdPanelLayout = new BorderLayout();
    BorderLayout topPanelLayout = new BorderLayout();
    JRadioButton SigmoidRadioButton = new JRadioButton();
    JCheckBox MaxEpochsCheckBox = new JCheckBox();
    JRadioButton HoldThreshRadioButton = new JRadioButton();
    JPanel RulePanel = new JPanel();
    BorderLayout ruleEndPanelLayout = new BorderLayout();
    JRadioButton BinaryRadioButton = new JRadioButton();
    JPanel SpacerPanel = new JPanel();
    BorderLayout errorPanelLayout = new BorderLayout();
    BorderLayout patternOrderPanelLayout = new BorderLayout();
    JPanel TopPanel = new JPanel();
    JPanel EndWhenPanel = new JPanel();
    JLabel ErrorLabel = new JLabel();
    JPanel TitlePanel = new JPanel();
    BorderLayout rulePanelLayout = new BorderLayout();
    JCheckBox MinErrorCheckBox = new JCheckBox();
    JRadioButton GaussianRadioButton = new JRadioButton();
    JPanel TrainThresholdPanel = new JPanel();
    BorderLayout endWhenPanelLayout = new BorderLayout();
    JRadioButton RandPattRadioButton = new JRadioButton();
    JLabel TitleLabel = new JLabel();
    JRadioButton TrainThreshRadioButton = new JRadioButton();
    BorderLayout spacerPanelLayout = new BorderLayout();
    JPanel RuleEndPanel = new JPanel();
    BorderLayout trainThresholdPanelLayout = new BorderLayout();
    BorderLayout titlePanelLayout = new BorderLayout();
    JPanel PatternOrderPanel = new JPanel();
    JPanel PatternThresholdPanel = new JPanel();
    JPanel ErrorPanel = new JPanel();
    JPanel StartingWeightsPanel = new JPanel();
    JPanel PrintSpinnerPanel = new JPanel();
    JPanel ThresholdDataPanel = new JPanel();
    JTextField MinErrorField = new JTextField();
    JSpinner MaxEpochSpinner = new JSpinner(maxModel);
    JRadioButton UserWeightsRadioButton = new JRadioButton();
    JPanel MinErrorPanel = new JPanel();
    BorderLayout epochSpinnerPanelLayout = new BorderLayout();
    BorderLayout dataPanelLayout = new BorderLayout();
    JPanel DataPanel = new JPanel();
    JPanel WeightDataPanel = new JPanel();
    BorderLayout weightDataPanelLayout = new BorderLayout();
    JPanel StartingRangePanel = new JPanel();
    BorderLayout thresholdDataPanelLayout = new BorderLayout();
    JPanel MaxEpochPanel = new JPanel();
    /**
     * Slider range 0 to 175 with start value 5; the listener divides by 100, so it offers
     * squared-error levels from 0.0 to 1.75, and setting it to 5 would write 0.05 into
     * MinErrorField.
     */
    JSlider MinErrorSlider = new JSlider(0,175,5);
    JPanel LearningRatePanel = new JPanel();
    JTextField MaxWeightTextField = new JTextField();
    JPanel MinErrorFieldPanel = new JPanel();
    JTextField WeightSignTextField = new JTextField();
    JPanel SettingsPanel = new JPanel();
    BorderLayout centrePanelLayout = new BorderLayout();
    JLabel MinErrorLabel = new JLabel();
    BorderLayout minErrorPanelLayout = new BorderLayout();
    JLabel MaxEpochLabel = new JLabel();
    BorderLayout printSpinnerPanelLayout = new BorderLayout();
    JRadioButton DefaultThresholdRadioButton = new JRadioButton();
    JPanel LearningFieldPanel = new JPanel();
    /**
     * Range 0 to 175 with start value 10; the listener divides by 100, so a position of 37 writes
     * "0.37" and the full range gives learning rates from 0.0 to 1.75.
     */
    JSlider LearningRateSlider = new JSlider(0,175,10);
    JPanel StartingThresholdPanel = new JPanel();
    JPanel CentrePanel = new JPanel();
    BorderLayout startingWeightsPanelLayout = new BorderLayout();
    JRadioButton DefaultWeightRadioButton = new JRadioButton();
    JTextField LearningRateField = new JTextField();
    BorderLayout learningFieldPanelLayout = new BorderLayout();
    JPanel EpochSpinnerPanel = new JPanel();
    GridBagLayout settingsPanelLayout = new GridBagLayout();
    BorderLayout printRatePanelLayout = new BorderLayout();
    BorderLayout errorFieldPanelLayout = new BorderLayout();
    JSpinner PrintSpinner = new JSpinner(printModel);
    JLabel LearningRateLabel = new JLabel();
    BorderLayout startingThresholdPanelLayout = new BorderLayout();
    BorderLayout learningRatePanelLayout = new BorderLayout();
    BorderLayout startingRangePanelLayout = new BorderLayout();
    JLabel PrintRateLabel = new JLabel();
    JRadioButton UserThresholdRadioButton = new JRadioButton();
    BorderLayout maxEpochPanelLayout = new BorderLayout();
    JPanel PrintRatePanel = new JPanel();
    JTextField MinWeightTextField = new JTextField();
    JTextField MinThresholdTextField = new JTextField();
    JTextField ThresholdSignTextField = new JTextField();
    JTextField MaxThresholdTextField = new JTextField();
    JButton ExitButton = new JButton();
    BorderLayout exitPanelLayout = new BorderLayout();
    JLabel CopyRightLabel = new JLabel();
    Border dataPanelBorder;
    Border startingRangePanelBorder;
    Border bottomPanelBorder;
    Border filenameLabelBorder;
    /**
     * Static like the other result fields, so hit and miss counts are shared by every frame
     * instance; both stay editable, unlike the epoch and SSE fields, which jbInit makes read-only.
     */
    static JTextField HitField = new JTextField();
    static JTextField MissField = new JTextField();
    Border topPanelBorder;
    Border titlePanelBorder;
    /**
     * Each group allows one selected button; jbInit selects Binary, RandPatt, TrainThresh,
     * DefaultWeight and DefaultThreshold, so every group starts with exactly one choice and the
     * rule checks in the handlers always find one.
     */
    ButtonGroup LearningRuleGroup = new ButtonGroup();
    ButtonGroup PatternOrderGroup = new ButtonGroup();
    ButtonGroup TrainThresholdGroup = new ButtonGroup();
    ButtonGroup ChooseWeightsGroup = new ButtonGroup();
    ButtonGroup ChooseThresholdGroup = new ButtonGroup();
    /**
     * Placed in the printout grid and shown only while Start or Continue runs with the epoch limit
     * enabled; SetupProgressBar and UpdateProgressBar set its range and position.
     */
    JProgressBar jProgressBar1 = new JProgressBar();

    //Construct the frame
    public PerceptronFrame() {
        // Turning on window events lets processWindowEvent receive WINDOW_CLOSING even though no
        // WindowListener is added, which is how closing the window ends the program.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try {
            jbInit();
        }
        catch(Exception e) {
            // A failure anywhere in jbInit, such as a pattern file with fewer values than its
            // counts, reaches the caller, so no partly built frame is returned.
            throw new IllegalStateException(e);
        }
    }

    //Component initialization
    private void jbInit() throws Exception {
        // The network is built from the input and output counts before any widget is set up, so a
        // failure here leaves no frame at all, and the handlers never meet a missing network.
        network = new QuavovikNetwork(IntroductoryForm.shared_data.GetNumInputs(), IntroductoryForm.shared_data.GetNumOutputs());
        // Reads the given number of patterns from the shared reader into the network; the counts
        // must match the reader's contents, which is why the constructor turns a failure here into
        // an exception.
        network.LoadPattern(IntroductoryForm.shared_data.GetNumPatterns(), IntroductoryForm.shared_data.GetInputReader());

        contentPane = (JPanel) getContentPane();
        // createEmptyBorder takes top, left, bottom and right padding in pixels, so this one pads
        // the data column by 10 on the left and bottom and by 50 on the right.
        dataPanelBorder = BorderFactory.createEmptyBorder(0,10,10,50);
        startingRangePanelBorder = BorderFactory.createEmptyBorder(0,20,10,0);
        bottomPanelBorder = BorderFactory.createEmptyBorder(6,0,0,0);
        filenameLabelBorder = BorderFactory.createEmptyBorder(0,0,5,0);
        topPanelBorder = BorderFactory.createEmptyBorder(10,0,0,0);
        titlePanelBorder = BorderFactory.createEmptyBorder(5,0,0,0);
        thresholdDataEmptyBorder = BorderFactory.createEmptyBorder();
        // A TitledBorder over an empty border draws only the title text, with no line around the
        // weight and threshold summaries.
        thresholdDataTitledBorder = new TitledBorder(thresholdDataEmptyBorder,"Current Threshold Settings");
        thresholdDataTitledBorder.setTitleFont(new Font("Dialog", Font.BOLD, 11));
        errorPanelBorder = BorderFactory.createEmptyBorder(5,0,0,0);
        weightDataEmptyBorder = BorderFactory.createEmptyBorder();
        weightDataTitledBorder = new TitledBorder(weightDataEmptyBorder,"Current Weight Settings");
        weightDataTitledBorder.setTitleFont(new Font("Dialog", Font.BOLD, 11));
        // The same raised etched look, white highlight over a grey shadow, is rebuilt for each
        // titled group box below so they all match.
        startingThresholdEtchedBorder = new EtchedBorder(EtchedBorder.RAISED,Color.white,new Color(165, 163, 151));
        startingThresholdTitledBorder = new TitledBorder(startingThresholdEtchedBorder,"Choose Starting Thresholds");
        startingThresholdTitledBorder.setTitleFont(new Font("Dialog", Font.BOLD, 16));
        copyRightBorder = BorderFactory.createEmptyBorder(0,10,10,0);
        // The 250 pixel left padding makes SpacerPanel a blank gap that pushes the top options to
        // the left of the window.
        spacerBorder = BorderFactory.createEmptyBorder(0,250,0,0);
        ruleEndBorder = BorderFactory.createEmptyBorder(0,50,0,25);
        maxEpochSpinnerBorder = BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.white,Color.white,new Color(99, 99, 99),new Color(142, 142, 142));
        maxEpochLabelBorder = BorderFactory.createEmptyBorder(0,5,0,0);
        printRateLabelBorder = BorderFactory.createEmptyBorder(0,5,0,0);
        learningRateLabelBorder = BorderFactory.createEmptyBorder(0,5,0,0);
        minErrorLabelBorder = BorderFactory.createEmptyBorder(0,5,0,0);
        startPanelBorder = BorderFactory.createEmptyBorder(0,10,75,0);
        continuePanelBorder = BorderFactory.createEmptyBorder(0,0,0,10);
        testPanelBorder = BorderFactory.createEmptyBorder(0,0,0,10);
        // A one pixel line in the system text colour with 10 pixels of padding inside; one
        // instance is shared by the max-epoch, print-rate, learning-rate and min-error boxes.
        panelBorder = BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(SystemColor.controlText,1), BorderFactory.createEmptyBorder(10,10,10,10));
        settingsBorder = BorderFactory.createEmptyBorder(0,10,0,0);
        // Used for each settings box's inner field or spinner, keeping it 40 pixels from both
        // sides so it stays narrower than its label.
        spinnerPanelBorder = BorderFactory.createEmptyBorder(10,40,0,40);
        patternThresholdBorder = BorderFactory.createEmptyBorder(0,40,0,0);
        startingWeightsEtchedBorder = new EtchedBorder(EtchedBorder.RAISED,Color.white,new Color(165, 163, 151));
        patternOrderTitledBorder = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED,Color.white,new Color(165, 163, 151)),"Choose Order Of Patterns");
        patternOrderTitledBorder.setTitleFont(new Font("Dialog", Font.BOLD, 16));
        learningRuleTitledBorder = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED,Color.white,new Color(165, 163, 151)),"Choose A Learning Rule");
        learningRuleTitledBorder.setTitleFont(new Font("Dialog", Font.BOLD, 16));
        endTrainingTitledBorder = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED,Color.white,new Color(165, 163, 151)),"Choose Method(s) For Ending Training");
        endTrainingTitledBorder.setTitleFont(new Font("Dialog", Font.BOLD, 16));
        trainThresholdTitledBorder = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED,Color.white,new Color(165, 163, 151)),"Train Output Unit Thresholds?");
        trainThresholdTitledBorder.setTitleFont(new Font("Dialog", Font.BOLD, 16));
        startingWeightsTitledBorder = new TitledBorder(startingWeightsEtchedBorder,"Choose Starting Weights");
        startingWeightsTitledBorder.setTitleFont(new Font("Dialog", Font.BOLD, 16));
        contentPane.setLayout(contentLayout);
        setResizable(true);
        // A fixed start size of 921 by 688; the whole page sits in MainScrollPane, so a smaller
        // window scrolls rather than squeezing the panels.
        setSize(new Dimension(921, 688));
        setTitle("Perceptron Setup Page");
        jMenuFile.setText("File");
        jMenuFileExit.setText("Exit");
        // Each adapter holds this frame and calls the matching _actionPerformed or _mousePressed
        // method, so the behaviour of every control lives in this class.
        jMenuFileExit.addActionListener(new PerceptronFrame_jMenuFileExit_ActionAdapter(this));
        jMenuHelp.setText("Help");
        jMenuHelpAbout.setText("About");
        jMenuHelpAbout.addActionListener(new PerceptronFrame_jMenuHelpAbout_ActionAdapter(this));
        ExitButton.setAlignmentX(Component.LEFT_ALIGNMENT);
        ExitButton.setAlignmentY(Component.CENTER_ALIGNMENT);
        ExitButton.setMaximumSize(new Dimension(70, 39));
        ExitButton.setPreferredSize(new Dimension(70, 39));
        ExitButton.setToolTipText("");
        ExitButton.setVerifyInputWhenFocusTarget(true);
        ExitButton.setActionCommand("Exit");
        ExitButton.setBorderPainted(true);
        ExitButton.setFont(new Font("Dialog", Font.BOLD, 14));
        ExitButton.setSize(new Dimension(151, 45));
        ExitButton.setHorizontalTextPosition(SwingConstants.CENTER);
        ExitButton.setMargin(new Insets(5, 5, 5, 1));
        ExitButton.setSelected(false);
        ExitButton.setText("Exit");
        ExitButton.setVerticalAlignment(SwingConstants.CENTER);
        ExitButton.setVerticalTextPosition(SwingConstants.CENTER);
        // Both listeners end the program, so pressing any key while the Exit button has focus
        // exits just as pressing the mouse on it does.
        ExitButton.addKeyListener(new PerceptronFrame_ExitButton_keyAdapter(this));
        ExitButton.addMouseListener(new PerceptronFrame_ExitButton_mouseAdapter(this));
        BottomPanel.setLayout(bottomPanelLayout);
        BottomPanel.setBorder(bottomPanelBorder);
        BottomPanel.setPreferredSize(new Dimension(391, 175));
        ExitPanel.setFont(new Font("Dialog", Font.PLAIN, 14));
        ExitPanel.setMinimumSize(new Dimension(150, 36));
        ExitPanel.setPreferredSize(new Dimension(175, 36));
        ExitPanel.setLayout(exitPanelLayout);
        InformationPanel.setLayout(informationPanelLayout);
        StartButton.setFont(new Font("Dialog", Font.BOLD, 16));
        StartButton.setText("Start Training");
        StartButton.addMouseListener(new PerceptronFrame_StartButton_mouseAdapter(this));
        StartPanel.setLayout(startPanelLayout);
        PrintoutPanel.setLayout(printoutPanelLayout);
        ContTestPanel.setLayout(contTestPanelLayout);
        // Result fields are given the button background and made read-only so they look like
        // status text instead of input boxes.
        EpochsTextField.setBackground(UIManager.getColor("Button.background"));
        EpochsTextField.setFont(new Font("Dialog", Font.BOLD, 14));
        EpochsTextField.setBorder(BorderFactory.createLoweredBevelBorder());
        EpochsTextField.setDoubleBuffered(true);
        EpochsTextField.setPreferredSize(new Dimension(250, 30));
        EpochsTextField.setEditable(false);
        EpochsTextField.setText("Epochs:");
        TotalSSEField.setBackground(UIManager.getColor("Button.background"));
        TotalSSEField.setFont(new Font("Dialog", Font.BOLD, 14));
        TotalSSEField.setBorder(BorderFactory.createLoweredBevelBorder());
        TotalSSEField.setPreferredSize(new Dimension(250, 30));
        TotalSSEField.setEditable(false);
        TotalSSEField.setText("Total SSE:");
        ChangeSSEField.setBackground(UIManager.getColor("Button.background"));
        ChangeSSEField.setFont(new Font("Dialog", Font.BOLD, 14));
        ChangeSSEField.setBorder(BorderFactory.createLoweredBevelBorder());
        ChangeSSEField.setPreferredSize(new Dimension(250, 30));
        ChangeSSEField.setEditable(false);
        ChangeSSEField.setText("Change in SSE:");
        FilenameLabel.setBackground(UIManager.getColor("Button.background"));
        FilenameLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        FilenameLabel.setBorder(filenameLabelBorder);
        FilenameLabel.setPreferredSize(new Dimension(250, 30));
        // Shows only the file name, not its path, of the input file held in shared data;
        // UpdateTextFieldDisplays rewrites it the same way after each printout.
        FilenameLabel.setText("Training: " + IntroductoryForm.shared_data.GetInputFile().getName());
        StartPanel.setBorder(startPanelBorder);
        ContinueButton.setFont(new Font("Dialog", Font.BOLD, 16));
        // HTML text lets the label break over two lines inside the button.
        ContinueButton.setText("<html><p>Continue<br>Training</p></html>");
        ContinueButton.addMouseListener(new PerceptronFrame_ContinueButton_mouseAdapter(this));
        ContinuePanel.setLocale(Locale.getDefault());
        // Continue stays hidden until a Start run has finished, since continuing needs a network
        // that Start has set up.
        ContinuePanel.setVisible(false);
        ContinuePanel.setBorder(continuePanelBorder);
        ContinuePanel.setPreferredSize(new Dimension(135, 51));
        ContinuePanel.setLayout(continuePanelLayout);
        ContinueButton.setSize(new Dimension(119, 31));
        ContinueButton.setVisible(true);
        ContinueButton.setMinimumSize(new Dimension(125, 51));
        PrintoutPanel.setAlignmentY(Component.CENTER_ALIGNMENT);
        TestPanel.setLayout(testPanelLayout);
        TestButton.setFont(new Font("Dialog", Font.BOLD, 16));
        TestButton.setVisible(true);
        TestButton.setText("Test Recall");
        TestButton.addMouseListener(new PerceptronFrame_TestButton_mouseAdapter(this));
        TestPanel.setVisible(true);
        TestPanel.setBorder(testPanelBorder);
        ContTestPanel.setVisible(true);
        MainPanel.setLayout(mainPanelLayout);
        NoRandPattRadioButton.setFont(new Font("Dialog", Font.BOLD, 12));
        NoRandPattRadioButton.setText("Do Not Randomize Pattern Order");
        NoRandPattRadioButton.addMouseListener(new PerceptronFrame_NoRandPattRadioButton_mouseAdapter(this));
        SigmoidRadioButton.setFont(new Font("Dialog", Font.BOLD, 12));
        SigmoidRadioButton.setSelected(false);
        SigmoidRadioButton.setText("Gradient Descent Rule (Sigmoid Output)");
        SigmoidRadioButton.addMouseListener(new PerceptronFrame_SigmoidRadioButton_mouseAdapter(this));
        MaxEpochsCheckBox.setFont(new Font("Dialog", Font.BOLD, 12));
        // Both stopping conditions start enabled; Start and Continue refuse to run when both are
        // cleared.
        MaxEpochsCheckBox.setSelected(true);
        MaxEpochsCheckBox.setText("End After A Maximum Number Of Training Epochs");
        HoldThreshRadioButton.setFont(new Font("Dialog", Font.BOLD, 12));
        HoldThreshRadioButton.setText("Hold Thresholds Constant");
        HoldThreshRadioButton.addMouseListener(new PerceptronFrame_HoldThreshRadioButton_mouseAdapter(this));
        RulePanel.setFont(new Font("Dialog", Font.BOLD, 16));
        RulePanel.setBorder(learningRuleTitledBorder);
        RulePanel.setPreferredSize(new Dimension(250, 100));
        RulePanel.setLayout(rulePanelLayout);
        BinaryRadioButton.setFont(new Font("Dialog", Font.BOLD, 12));
        // Delta is the default rule, matching the initial learning rate of 0.5 shown in
        // LearningRateField.
        BinaryRadioButton.setSelected(true);
        BinaryRadioButton.setText("Delta Rule (Binary Output)");
        BinaryRadioButton.addMouseListener(new PerceptronFrame_BinaryRadioButton_mouseAdapter(this));
        SpacerPanel.setBorder(spacerBorder);
        SpacerPanel.setPreferredSize(new Dimension(225, 0));
        SpacerPanel.setLayout(spacerPanelLayout);
        TopPanel.setLayout(topPanelLayout);
        EndWhenPanel.setLayout(endWhenPanelLayout);
        EndWhenPanel.setBorder(endTrainingTitledBorder);
        EndWhenPanel.setPreferredSize(new Dimension(454, 82));
        ErrorLabel.setFont(new Font("Dialog", Font.BOLD, 20));
        ErrorLabel.setForeground(Color.red);
        ErrorLabel.setHorizontalAlignment(SwingConstants.CENTER);
        ErrorLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        TitlePanel.setLayout(titlePanelLayout);
        TitlePanel.setBorder(titlePanelBorder);
        TitlePanel.setPreferredSize(new Dimension(547, 65));
        MinErrorCheckBox.setFont(new Font("Dialog", Font.BOLD, 12));
        MinErrorCheckBox.setSelected(true);
        MinErrorCheckBox.setText("End When There Are All \"Hits\" and No \"Misses\"");
        GaussianRadioButton.setFont(new Font("Dialog", Font.BOLD, 12));
        GaussianRadioButton.setText("Gradient Descent Rule (Gaussian Output)");
        GaussianRadioButton.addMouseListener(new PerceptronFrame_GaussianRadioButton_mouseAdapter(this));
        TrainThresholdPanel.setLayout(trainThresholdPanelLayout);
        TrainThresholdPanel.setBorder(trainThresholdTitledBorder);
        RandPattRadioButton.setFont(new Font("Dialog", Font.BOLD, 12));
        // Selected by default, though the order used in training comes from network.train's own
        // flag, which only the two pattern-order handlers change here.
        RandPattRadioButton.setSelected(true);
        RandPattRadioButton.setText("Randomize Patterns Each Epoch");
        RandPattRadioButton.addMouseListener(new PerceptronFrame_RandPattRadioButton_mouseAdapter(this));
        TitleLabel.setFont(new Font("Dialog", Font.BOLD, 24));
        TitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        TitleLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        TitleLabel.setText("<html><p>Lindqvist Perceptron Program 2004 Edition</p></html>");
        TrainThreshRadioButton.setFont(new Font("Dialog", Font.BOLD, 12));
        // Selected by default; only pressing one of the two threshold buttons calls SetFreezeBias
        // on the network.
        TrainThreshRadioButton.setSelected(true);
        TrainThreshRadioButton.setText("Train Thresholds During Learning");
        TrainThreshRadioButton.addMouseListener(new PerceptronFrame_TrainThreshRadioButton_mouseAdapter(this));
        RuleEndPanel.setLayout(ruleEndPanelLayout);
        RuleEndPanel.setBorder(ruleEndBorder);
        RuleEndPanel.setPreferredSize(new Dimension(404, 182));
        PatternOrderPanel.setLayout(patternOrderPanelLayout);
        PatternOrderPanel.setBorder(patternOrderTitledBorder);
        PatternThresholdPanel.setLayout(patternThresholdPanelLayout);
        PatternThresholdPanel.setBorder(patternThresholdBorder);
        PatternThresholdPanel.setPreferredSize(new Dimension(200, 174));
        ErrorPanel.setForeground(Color.black);
        ErrorPanel.setBorder(errorPanelBorder);
        ErrorPanel.setLayout(errorPanelLayout);
        StartingWeightsPanel.setFont(new Font("Dialog", Font.BOLD, 12));
        StartingWeightsPanel.setBorder(startingWeightsTitledBorder);
        StartingWeightsPanel.setPreferredSize(new Dimension(150, 83));
        StartingWeightsPanel.setLayout(startingWeightsPanelLayout);
        PrintSpinnerPanel.setLayout(printSpinnerPanelLayout);
        PrintSpinnerPanel.setBorder(spinnerPanelBorder);
        ThresholdDataPanel.setLayout(thresholdDataPanelLayout);
        ThresholdDataPanel.setBorder(thresholdDataTitledBorder);
        MinErrorField.setBorder(BorderFactory.createLoweredBevelBorder());
        MinErrorField.setPreferredSize(new Dimension(60, 30));
        // The leading space does not matter to the handlers, because Double.parseDouble trims
        // surrounding whitespace, so " 0.01" parses as 0.01; the field keeps this text until the
        // slider first changes.
        MinErrorField.setText(" 0.01");
        MinErrorField.setHorizontalAlignment(SwingConstants.TRAILING);
        MaxEpochSpinner.setBorder(maxEpochSpinnerBorder);
        // The spinner's preferred width of 20 is only a start; BorderLayout CENTER stretches it to
        // fill its padded panel.
        MaxEpochSpinner.setDoubleBuffered(false);
        MaxEpochSpinner.setOpaque(false);
        MaxEpochSpinner.setPreferredSize(new Dimension(20, 30));
        UserWeightsRadioButton.setFont(new Font("Dialog", Font.BOLD, 12));
        UserWeightsRadioButton.setText("User Defined Starts For Weights");
        UserWeightsRadioButton.addMouseListener(new PerceptronFrame_UserWeightsRadioButton_mouseAdapter(this));
        MinErrorPanel.setLayout(minErrorPanelLayout);
        MinErrorPanel.setBorder(panelBorder);
        DataPanel.setLayout(dataPanelLayout);
        DataPanel.setBorder(dataPanelBorder);
        DataPanel.setPreferredSize(new Dimension(225, 86));
        WeightDataPanel.setLayout(weightDataPanelLayout);
        WeightDataPanel.setBorder(weightDataTitledBorder);
        WeightDataPanel.setPreferredSize(new Dimension(135, 86));
        StartingRangePanel.setLayout(startingRangePanelLayout);
        MaxEpochPanel.setLayout(maxEpochPanelLayout);
        MaxEpochPanel.setBorder(panelBorder);
        MinErrorSlider.setPreferredSize(new Dimension(175, 24));
        MinErrorSlider.setRequestFocusEnabled(true);
        LearningRatePanel.setLayout(learningRatePanelLayout);
        LearningRatePanel.setBorder(panelBorder);
        MaxWeightTextField.setBackground(UIManager.getColor("Panel.background"));
        MaxWeightTextField.setPreferredSize(new Dimension(125, 21));
        // The initial summary text matches the default range fields; later updates go through
        // UpdateWeightDisplayBoxes, which uses Java's double formatting, so 0 appears as "0.0".
        MaxWeightTextField.setText("Maximum Weight = 0.1");
        MaxWeightTextField.setHorizontalAlignment(SwingConstants.CENTER);
        MinErrorFieldPanel.setLayout(errorFieldPanelLayout);
        MinErrorFieldPanel.setBorder(spinnerPanelBorder);
        WeightSignTextField.setBackground(UIManager.getColor("Panel.background"));
        WeightSignTextField.setPreferredSize(new Dimension(125, 21));
        WeightSignTextField.setText("Weight Sign = Both");
        WeightSignTextField.setHorizontalAlignment(SwingConstants.CENTER);
        SettingsPanel.setLayout(settingsPanelLayout);
        SettingsPanel.setBorder(settingsBorder);
        MinErrorLabel.setFont(new Font("Dialog", Font.BOLD, 12));
        MinErrorLabel.setBorder(minErrorLabelBorder);
        MinErrorLabel.setText("<html><p>Set The Minimum Level Of<br>Squared Error To Define A Hit</p></html>");
        MaxEpochLabel.setFont(new Font("Dialog", Font.BOLD, 12));
        MaxEpochLabel.setBorder(maxEpochLabelBorder);
        MaxEpochLabel.setHorizontalAlignment(SwingConstants.CENTER);
        MaxEpochLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        MaxEpochLabel.setText("<html><p>Choose The Maximum<br>Number Of Epochs</p></html>");
        DefaultThresholdRadioButton.setFont(new Font("Dialog", Font.BOLD, 12));
        DefaultThresholdRadioButton.setSelected(true);
        DefaultThresholdRadioButton.setText("Default Starts For Thresholds");
        DefaultThresholdRadioButton.addMouseListener(new PerceptronFrame_DefaultThresholdRadioButton_mouseAdapter(this));
        LearningFieldPanel.setLayout(learningFieldPanelLayout);
        LearningFieldPanel.setBorder(spinnerPanelBorder);
        LearningRateSlider.setMinimumSize(new Dimension(36, 24));
        LearningRateSlider.setPreferredSize(new Dimension(175, 24));
        LearningRateSlider.setRequestFocusEnabled(true);
        StartingThresholdPanel.setLayout(startingThresholdPanelLayout);
        StartingThresholdPanel.setBorder(startingThresholdTitledBorder);
        CentrePanel.setLayout(centrePanelLayout);
        DefaultWeightRadioButton.setFont(new Font("Dialog", Font.BOLD, 12));
        DefaultWeightRadioButton.setSelected(true);
        DefaultWeightRadioButton.setText("Default Starts For Weigts");
        DefaultWeightRadioButton.addMouseListener(new PerceptronFrame_DefaultWeightRadioButton_mouseAdapter(this));
        LearningRateField.setBackground(Color.white);
        LearningRateField.setBorder(BorderFactory.createLoweredBevelBorder());
        LearningRateField.setPreferredSize(new Dimension(60, 30));
        // Parsed with Double.parseDouble by Start, Continue and Test, so typing here takes effect
        // on the next press; the rule buttons overwrite this text.
        LearningRateField.setText(" 0.5");
        LearningRateField.setHorizontalAlignment(SwingConstants.TRAILING);
        EpochSpinnerPanel.setLayout(epochSpinnerPanelLayout);
        EpochSpinnerPanel.setBorder(spinnerPanelBorder);
        PrintSpinner.setBorder(BorderFactory.createLoweredBevelBorder());
        PrintSpinner.setPreferredSize(new Dimension(20, 30));
        LearningRateLabel.setFont(new Font("Dialog", Font.BOLD, 12));
        LearningRateLabel.setBorder(learningRateLabelBorder);
        LearningRateLabel.setHorizontalAlignment(SwingConstants.CENTER);
        LearningRateLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        LearningRateLabel.setText("<html><p>Choose A<br>Learning Rate</p></html>");
        PrintRateLabel.setFont(new Font("Dialog", Font.BOLD, 12));
        PrintRateLabel.setBorder(printRateLabelBorder);
        PrintRateLabel.setText("<html><p>Choose # Of Epochs Between<br>Printouts Of Training Information</p></html>");
        UserThresholdRadioButton.setFont(new Font("Dialog", Font.BOLD, 12));
        UserThresholdRadioButton.setSelected(false);
        UserThresholdRadioButton.setText("User Defined Starts For Thresholds");
        UserThresholdRadioButton.addMouseListener(new PerceptronFrame_UserThresholdRadioButton_mouseAdapter(this));
        PrintRatePanel.setLayout(printRatePanelLayout);
        PrintRatePanel.setBorder(panelBorder);
        MinWeightTextField.setBackground(UIManager.getColor("Panel.background"));
        MinWeightTextField.setPreferredSize(new Dimension(125, 21));
        MinWeightTextField.setText(" Minimum Weight = 0 ");
        MinWeightTextField.setHorizontalAlignment(SwingConstants.CENTER);
        MinThresholdTextField.setBackground(UIManager.getColor("Panel.background"));
        MinThresholdTextField.setText("Minimum Threshold = 0");
        MinThresholdTextField.setHorizontalAlignment(SwingConstants.CENTER);
        ThresholdSignTextField.setBackground(UIManager.getColor("Panel.background"));
        ThresholdSignTextField.setText("Threshold Sign = Both");
        ThresholdSignTextField.setHorizontalAlignment(SwingConstants.CENTER);
        MaxThresholdTextField.setBackground(UIManager.getColor("Panel.background"));
        MaxThresholdTextField.setText(" Maximum Threshold = 0 ");
        MaxThresholdTextField.setHorizontalAlignment(SwingConstants.CENTER);
        CopyRightLabel.setBorder(copyRightBorder);
        CopyRightLabel.setHorizontalAlignment(SwingConstants.CENTER);
        CopyRightLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        CopyRightLabel.setText("<html><p>This code copyrighted by Avery Lindqvist 2004.  <br>For further information contact alindqvist@university.example</p></html>");
        CopyRightLabel.setVerticalAlignment(SwingConstants.BOTTOM);
        CopyRightLabel.setVerticalTextPosition(SwingConstants.CENTER);
        StartingRangePanel.setBorder(startingRangePanelBorder);
        StartingRangePanel.setPreferredSize(new Dimension(150, 166));
        HitField.setBackground(UIManager.getColor("Panel.background"));
        HitField.setFont(new Font("Dialog", Font.BOLD, 14));
        HitField.setPreferredSize(new Dimension(250, 30));
        HitField.setText("Hits: ");
        MissField.setBackground(UIManager.getColor("Panel.background"));
        MissField.setFont(new Font("Dialog", Font.BOLD, 14));
        MissField.setPreferredSize(new Dimension(250, 30));
        MissField.setText("Misses:");
        TopPanel.setBorder(topPanelBorder);
        jMenuFile.add(jMenuFileExit);
        jMenuHelp.add(jMenuHelpAbout);
        jMenuBar1.add(jMenuFile);
        jMenuBar1.add(jMenuHelp);
        // Installs the File and Help menus whose items were wired to the Exit and About handlers
        // above.
        setJMenuBar(jMenuBar1);
        ExitPanel.add(ExitButton, BorderLayout.EAST);
        ExitPanel.add(CopyRightLabel, BorderLayout.WEST);
        BottomPanel.add(InformationPanel, BorderLayout.NORTH);
        BottomPanel.add(ExitPanel, BorderLayout.SOUTH);
        InformationPanel.add(StartPanel, BorderLayout.WEST);
        StartPanel.add(StartButton, BorderLayout.CENTER);
        InformationPanel.add(PrintoutPanel, BorderLayout.CENTER);
        ContTestPanel.add(ContinuePanel, BorderLayout.NORTH);
        ContinuePanel.add(ContinueButton, BorderLayout.CENTER);
        ContTestPanel.add(TestPanel, BorderLayout.SOUTH);
        TestPanel.add(TestButton, BorderLayout.WEST);
        MainPanel.add(CentrePanel, BorderLayout.CENTER);
        // The printout grid has two columns: file name, epochs, total SSE and change in SSE go
        // down column 0 in rows 0 to 3, while the progress bar, hits and misses fill column 1 in
        // rows 1 to 3.
        PrintoutPanel.add(TotalSSEField,        new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        PrintoutPanel.add(ChangeSSEField,        new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        PrintoutPanel.add(EpochsTextField,        new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        PrintoutPanel.add(FilenameLabel,        new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        PrintoutPanel.add(HitField,        new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        PrintoutPanel.add(MissField,        new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // The internal padding of 97 by 11 pixels widens and heightens the progress bar beyond its
        // own preferred size.
        PrintoutPanel.add(jProgressBar1,        new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 97, 11));
        InformationPanel.add(ContTestPanel, BorderLayout.EAST);
        // Adding the radio buttons to groups is what makes selecting one clear the others; without
        // it several rules could be selected and the if-else chains would just take the first.
        LearningRuleGroup.add(BinaryRadioButton);
        LearningRuleGroup.add(SigmoidRadioButton);
        LearningRuleGroup.add(GaussianRadioButton);
        PatternOrderGroup.add(RandPattRadioButton);
        PatternOrderGroup.add(NoRandPattRadioButton);
        TrainThresholdGroup.add(TrainThreshRadioButton);
        TrainThresholdGroup.add(HoldThreshRadioButton);
        ChooseWeightsGroup.add(DefaultWeightRadioButton);
        ChooseWeightsGroup.add(UserWeightsRadioButton);
        ChooseThresholdGroup.add(DefaultThresholdRadioButton);
        ChooseThresholdGroup.add(UserThresholdRadioButton);

    //Set up event handlers for the MinError and Learning Rate sliders
        minErrorChangeListener = new ChangeListener()
        {
            // Runs on each change of the slider's value, including during a drag, and replaces
            // whatever the user typed in MinErrorField.
            public void stateChanged(ChangeEvent e) {
                MinErrorField.setText(String.valueOf(MinErrorSlider.getValue() / 100.));
            }
        };
        MinErrorSlider.addChangeListener(minErrorChangeListener);

        learningRateChangeListener = new ChangeListener()
        {
            public void stateChanged(ChangeEvent e) {
                // Dividing by the double literal 100. keeps the fraction; integer division would
                // turn 37 into 0 instead of 0.37.
                LearningRateField.setText(String.valueOf(LearningRateSlider.getValue() / 100.));
            }
        };
        LearningRateSlider.addChangeListener(learningRateChangeListener);

        // TopPanel puts the title on top, the error message at the bottom, the rule and stopping
        // options on the left, pattern order and threshold training in the centre and the spacer
        // on the right.
        TopPanel.add(TitlePanel, BorderLayout.NORTH);
        TitlePanel.add(TitleLabel, BorderLayout.CENTER);
        TopPanel.add(ErrorPanel, BorderLayout.SOUTH);
        ErrorPanel.add(ErrorLabel, BorderLayout.CENTER);
        TopPanel.add(RuleEndPanel, BorderLayout.WEST);
        EndWhenPanel.add(MaxEpochsCheckBox, BorderLayout.CENTER);
        EndWhenPanel.add(MinErrorCheckBox, BorderLayout.SOUTH);
        TopPanel.add(PatternThresholdPanel, BorderLayout.CENTER);
        RuleEndPanel.add(RulePanel, BorderLayout.NORTH);
        RulePanel.add(SigmoidRadioButton, BorderLayout.CENTER);
        RulePanel.add(BinaryRadioButton, BorderLayout.NORTH);
        RulePanel.add(GaussianRadioButton, BorderLayout.SOUTH);
        RuleEndPanel.add(EndWhenPanel, BorderLayout.SOUTH);
        PatternOrderPanel.add(RandPattRadioButton, BorderLayout.NORTH);
        PatternOrderPanel.add(NoRandPattRadioButton, BorderLayout.CENTER);
        TopPanel.add(SpacerPanel, BorderLayout.EAST);
        PatternThresholdPanel.add(TrainThresholdPanel, BorderLayout.SOUTH);
        TrainThresholdPanel.add(TrainThreshRadioButton, BorderLayout.SOUTH);
        TrainThresholdPanel.add(HoldThreshRadioButton, BorderLayout.NORTH);
        PatternThresholdPanel.add(PatternOrderPanel, BorderLayout.NORTH);
        MainPanel.add(BottomPanel, BorderLayout.SOUTH);
        MaxEpochPanel.add(MaxEpochLabel, BorderLayout.NORTH);
        MaxEpochPanel.add(EpochSpinnerPanel, BorderLayout.CENTER);
        EpochSpinnerPanel.add(MaxEpochSpinner, BorderLayout.CENTER);
        // The settings grid has max epochs at column 0 row 0 and print rate at column 1 spanning 2
        // on row 0, then learning rate at column 0 and min error at column 2 spanning 4 on row 1.
        SettingsPanel.add(PrintRatePanel,           new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        SettingsPanel.add(LearningRatePanel,         new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 5, 0));
        LearningRatePanel.add(LearningRateLabel, BorderLayout.NORTH);
        LearningRatePanel.add(LearningRateSlider, BorderLayout.SOUTH);
        LearningRatePanel.add(LearningFieldPanel, BorderLayout.CENTER);
        LearningFieldPanel.add(LearningRateField, BorderLayout.NORTH);
        SettingsPanel.add(MaxEpochPanel,         new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 46, 0));
        PrintRatePanel.add(PrintRateLabel, BorderLayout.NORTH);
        PrintRatePanel.add(PrintSpinnerPanel, BorderLayout.CENTER);
        PrintSpinnerPanel.add(PrintSpinner, BorderLayout.CENTER);
        SettingsPanel.add(MinErrorPanel,         new GridBagConstraints(2, 1, 4, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 16, 0));
        MinErrorPanel.add(MinErrorLabel, BorderLayout.NORTH);
        MinErrorPanel.add(MinErrorFieldPanel, BorderLayout.CENTER);
        MinErrorFieldPanel.add(MinErrorField, BorderLayout.CENTER);
        MinErrorPanel.add(MinErrorSlider, BorderLayout.SOUTH);
        // The centre band puts the settings grid on the left, the starting-choice radio buttons in
        // the middle and the current range summaries on the right.
        CentrePanel.add(DataPanel, BorderLayout.EAST);
        CentrePanel.add(StartingRangePanel, BorderLayout.CENTER);
        StartingWeightsPanel.add(DefaultWeightRadioButton, BorderLayout.CENTER);
        StartingWeightsPanel.add(UserWeightsRadioButton, BorderLayout.SOUTH);
        CentrePanel.add(SettingsPanel, BorderLayout.WEST);
        StartingRangePanel.add(StartingThresholdPanel, BorderLayout.SOUTH);
        StartingThresholdPanel.add(DefaultThresholdRadioButton, BorderLayout.NORTH);
        StartingThresholdPanel.add(UserThresholdRadioButton, BorderLayout.CENTER);
        StartingRangePanel.add(StartingWeightsPanel, BorderLayout.NORTH);
        WeightDataPanel.add(MinWeightTextField, BorderLayout.CENTER);
        WeightDataPanel.add(WeightSignTextField, BorderLayout.SOUTH);
        WeightDataPanel.add(MaxWeightTextField, BorderLayout.NORTH);
        MainPanel.add(TopPanel, BorderLayout.NORTH);
        ThresholdDataPanel.add(MinThresholdTextField, BorderLayout.CENTER);
        ThresholdDataPanel.add(ThresholdSignTextField, BorderLayout.SOUTH);
        ThresholdDataPanel.add(MaxThresholdTextField, BorderLayout.NORTH);
        DataPanel.add(WeightDataPanel, BorderLayout.NORTH);
        DataPanel.add(ThresholdDataPanel, BorderLayout.SOUTH);
        // The whole page is placed in the scroll pane's viewport, so MainPanel, not the content
        // pane, is the root of every panel built above.
        contentPane.add(MainScrollPane,  BorderLayout.CENTER);
        MainScrollPane.getViewport().add(MainPanel, null);
    }

    //File | Exit action performed
    public void jMenuFileExit_actionPerformed(ActionEvent e) {
        // Ends the JVM with status 0 at once; the event argument is never read, which lets
        // processWindowEvent pass null.
        System.exit(0);
    }

    //Help | About action performed
    public void jMenuHelpAbout_actionPerformed(ActionEvent e) {
        // Centres the dialog on the frame: with a frame 921 wide at x = 100 and a dialog 300 wide,
        // its x is (921 - 300) / 2 + 100 = 410.
        PerceptronFrame_AboutBox dlg = new PerceptronFrame_AboutBox(this);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        // The size used for centring is read before pack, and the dialog is modal, so show returns
        // only after the user closes it.
        dlg.setModal(true);
        dlg.pack();
        dlg.show();
    }

    //Overridden so we can exit when window is closed
    protected void processWindowEvent(WindowEvent e) {
        // The superclass still handles the event first, then a closing window runs the same exit
        // path as File, Exit.
        super.processWindowEvent(e);
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            jMenuFileExit_actionPerformed(null);
        }
    }

    /**
     * Pressing the mouse on the button exits at once, without waiting for the release that a
     * normal button action needs.
     */
    void ExitButton_mousePressed(MouseEvent e) {
        System.exit(0);
    }

    void ExitButton_keyPressed(KeyEvent e) {
        System.exit(0);
    }

    /**
     * Clears the result fields and any old message before validating, so a refused press leaves
     * the printout area blank.
     */
    void StartButton_mousePressed(MouseEvent e) {
        ErrorLabel.setText("");
        ClearTextFieldDisplays();

        if (!MaxEpochsCheckBox.isSelected() && !MinErrorCheckBox.isSelected()) {
            ErrorLabel.setText("Please select at least one method for ending training.");
            return;
        }

        // Start runs with the current weight and threshold ranges only once the ending-method
        // check above has passed, so a refused press keeps the trained network.
        network.Start(min_weight, max_weight, weight_sign, min_threshold, max_threshold, threshold_sign);

        // The bar is shown only when the epoch limit is in use, since that limit is what gives it
        // a known end.
        if (MaxEpochsCheckBox.isSelected()) {
            jProgressBar1.setVisible(true);
        }

        // Records this frame in shared data before training, so code that reaches it from there
        // during the run finds this instance.
        IntroductoryForm.shared_data.SetPerceptronFrame(this);

        // The selected rule picks the output-unit kind and the rule passed to TrainNetwork, and
        // each branch uses the same pair of constants; Gaussian is reached by elimination, since
        // the group keeps one button selected.
        if (BinaryRadioButton.isSelected()) {
            network.UpdateOutUnitKind(QuavovikNetwork.DELTA);
            // The arguments are, in order, the pattern-order flag, the rule, the epoch limit, the
            // squared-error level for a hit, the printout interval, the learning rate and the two
            // stopping flags; a field text that Double.parseDouble cannot read throws
            // NumberFormatException before TrainNetwork runs.
            network.TrainNetwork(network.train.GetRandomize(), QuavovikNetwork.DELTA, maxModel.getNumber().intValue(), Double.parseDouble(MinErrorField.getText()),
                                 printModel.getNumber().intValue(), Double.parseDouble(LearningRateField.getText()), MaxEpochsCheckBox.isSelected(), MinErrorCheckBox.isSelected());
        }
        else if (SigmoidRadioButton.isSelected()) {
            network.UpdateOutUnitKind(QuavovikNetwork.GRADIENT);
            network.TrainNetwork(network.train.GetRandomize(), QuavovikNetwork.GRADIENT, maxModel.getNumber().intValue(), Double.parseDouble(MinErrorField.getText()),
                                 printModel.getNumber().intValue(), Double.parseDouble(LearningRateField.getText()), MaxEpochsCheckBox.isSelected(), MinErrorCheckBox.isSelected());
        }
        else {
            network.UpdateOutUnitKind(QuavovikNetwork.DAWSON);
            network.TrainNetwork(network.train.GetRandomize(), QuavovikNetwork.DAWSON, maxModel.getNumber().intValue(), Double.parseDouble(MinErrorField.getText()),
                                 printModel.getNumber().intValue(), Double.parseDouble(LearningRateField.getText()), MaxEpochsCheckBox.isSelected(), MinErrorCheckBox.isSelected());
        }

        // These lines run after TrainNetwork returns; Continue becomes available from now on and
        // the bar is hidden again.
        ContinuePanel.setVisible(true);
        jProgressBar1.setVisible(false);
    }

    /**
     * Repeats Start's check and argument list but leaves the result fields as they are and does
     * not call network.Start.
     */
    void ContinueButton_mousePressed(MouseEvent e) {
        ErrorLabel.setText("");

        if (!MaxEpochsCheckBox.isSelected() && !MinErrorCheckBox.isSelected()) {
            ErrorLabel.setText("Please select at least one method for ending training.");
            return;
        }

        // Same rule as in Start: the bar is shown only when an epoch limit will end the run.
        if (MaxEpochsCheckBox.isSelected()) {
            jProgressBar1.setVisible(true);
        }

        IntroductoryForm.shared_data.SetPerceptronFrame(this);

        if (BinaryRadioButton.isSelected()) {
            // Continue skips Start and UpdateOutUnitKind, so training resumes from the network's
            // current state. Only the learning rule passed here follows the rule button selected
            // now.
            network.TrainNetwork(network.train.GetRandomize(), QuavovikNetwork.DELTA, maxModel.getNumber().intValue(), Double.parseDouble(MinErrorField.getText()),
                                 printModel.getNumber().intValue(), Double.parseDouble(LearningRateField.getText()), MaxEpochsCheckBox.isSelected(), MinErrorCheckBox.isSelected());
        }
        else if (SigmoidRadioButton.isSelected()) {
            network.TrainNetwork(network.train.GetRandomize(), QuavovikNetwork.GRADIENT, maxModel.getNumber().intValue(), Double.parseDouble(MinErrorField.getText()),
                                 printModel.getNumber().intValue(), Double.parseDouble(LearningRateField.getText()), MaxEpochsCheckBox.isSelected(), MinErrorCheckBox.isSelected());
        }
        else {
            network.TrainNetwork(network.train.GetRandomize(), QuavovikNetwork.DAWSON, maxModel.getNumber().intValue(), Double.parseDouble(MinErrorField.getText()),
                                 printModel.getNumber().intValue(), Double.parseDouble(LearningRateField.getText()), MaxEpochsCheckBox.isSelected(), MinErrorCheckBox.isSelected());
        }

        // Unlike Start, this does not touch ContinuePanel, which is already visible because only a
        // finished Start shows it.
        jProgressBar1.setVisible(false);
    }

    /**
     * Hands the current settings to shared data and switches to a TestRecall window, leaving this
     * frame hidden and disabled.
     */
    void TestButton_mousePressed(MouseEvent e) {
        // Starts as DELTA so the variable has a value even if no rule button reports as selected.
        int learning_rule = QuavovikNetwork.DELTA;
        ErrorLabel.setText("");

        // The TestRecall window is created before the learning details and ranges are stored in
        // shared data below.
        new TestRecall();

        // Separate ifs rather than else-if; the group allows one selection, so at most one of them
        // changes learning_rule.
        if (BinaryRadioButton.isSelected())   learning_rule = QuavovikNetwork.DELTA;
        if (SigmoidRadioButton.isSelected())  learning_rule = QuavovikNetwork.GRADIENT;
        if (GaussianRadioButton.isSelected()) learning_rule = QuavovikNetwork.DAWSON;

        // Passes the rule, the learning rate parsed from the field and the network's sweeps count,
        // so the learning rate shown to the test page is the field's current text rather than
        // necessarily the one used in training.
        IntroductoryForm.shared_data.UpdateLearningDetails(learning_rule, Double.parseDouble(LearningRateField.getText()), network.sweeps);
        IntroductoryForm.shared_data.SetWeightAndThreshold(min_weight, max_weight, weight_sign, min_threshold, max_threshold, threshold_sign);

        // Disabling as well as hiding keeps the frame from taking input while the other window is
        // in use.
        this.setEnabled(false);
        this.hide();

        IntroductoryForm.shared_data.SetPerceptronFrame(this);
    }

    /**
     * Resets the five result fields to their bare labels and restores the change field's
     * button-coloured background; each repaint asks Swing to redraw the field.
     */
    public void ClearTextFieldDisplays() {
      EpochsTextField.setText("Epochs: ");
      EpochsTextField.repaint();
      TotalSSEField.setText("Total SSE: ");
      TotalSSEField.repaint();
      ChangeSSEField.setText("Change in SSE: ");
      ChangeSSEField.setBackground(UIManager.getColor("Button.background"));
      ChangeSSEField.repaint();
      HitField.setText("Hits: ");
      HitField.repaint();
      MissField.setText("Misses ");
      MissField.repaint();
    }

    /**
     * Refreshes the printout area from the network's current state: hits, then SSE, epochs and
     * misses.
     */
    public void UpdateTextFieldDisplays() {
        // Hits are counted against the squared-error level parsed from MinErrorField at the time
        // of the call, so changing the field between printouts changes what counts as a hit.
        int  hits                    = network.GetUpdatedHits(Double.parseDouble(MinErrorField.getText()));
        // Uses the default locale's number format with at most two decimals, so a total SSE of
        // 1.237 prints as 1.24, with the locale's decimal separator.
        NumberFormat format_number = NumberFormat.getNumberInstance();
                     format_number.setMaximumFractionDigits(2);

        // UpdateSSE runs after the hits are counted and before GetSumSquaredError is read for the
        // total.
        network.UpdateSSE();
        FilenameLabel.setText("Training: " + IntroductoryForm.shared_data.GetInputFile().getName());
        EpochsTextField.setText("Epochs: " + network.GetSweeps());
        EpochsTextField.repaint();
        TotalSSEField.setText("Total SSE: " + format_number.format(network.GetSumSquaredError()));
        TotalSSEField.repaint();
        ChangeSSEField.setText("Change in SSE: ");
        ChangeSSEField.setBackground(UIManager.getColor("Button.background"));
        ChangeSSEField.repaint();
        HitField.setText("Hits: " + hits);
        HitField.repaint();
        // Misses are all pattern and output pairs minus the hits: with 4 patterns, 2 outputs and 6
        // hits the field shows 8 - 6 = 2.
        MissField.setText("Misses " + ((network.train.GetQuantity()*IntroductoryForm.shared_data.GetNumOutputs()) - hits));
        MissField.repaint();
    }


  /**
   * Restores the default range 0 to 0.1 with both signs and refreshes the summary boxes; the
   * network itself sees the new range only at the next Start.
   */
  void DefaultWeightRadioButton_mousePressed(MouseEvent e) {
    min_weight  =  0;
    max_weight  =  0.1;
    weight_sign =  2;    //Controls the sign of the weights.  2 = positive & negative, 1 = positive only, 0 = negative only
    UpdateWeightDisplayBoxes();
  }

  /**
   * Opens the WeightParameters window, then hides and disables this frame and records it in shared
   * data.
   */
  void UserWeightsRadioButton_mousePressed(MouseEvent e) {
    new WeightParameters();
    this.setEnabled(false);
    this.hide();
    IntroductoryForm.shared_data.SetPerceptronFrame(this);
  }

  /**
   * Builds the summary texts with Java's double formatting, so a max_weight of 0.1 shows as "0.1"
   * and a min_weight of 0 as "0.0".
   */
  void UpdateWeightDisplayBoxes() {
    MaxWeightTextField.setText(" Maximum Weight = " + max_weight + " ");
    MinWeightTextField.setText(" Minimum Weight = " + min_weight + " ");
    // Signs 0 and 1 get their own text; 2 and every other value show as Both.
    switch (weight_sign) {
        case 0: WeightSignTextField.setText(" Weight Sign = Negative ");  break;
        case 1: WeightSignTextField.setText(" Weight Sign = Positive ");  break;
        case 2: WeightSignTextField.setText(" Weight Sign = Both ");  break;
        default: WeightSignTextField.setText(" Weight Sign = Both ");
    }
  }

  /**
   * Same hand-off as UserWeightsRadioButton_mousePressed, but opening the ThresholdParameters
   * window.
   */
  void UserThresholdRadioButton_mousePressed(MouseEvent e) {
    new ThresholdParameters();
    this.setEnabled(false);
    this.hide();
    IntroductoryForm.shared_data.SetPerceptronFrame(this);
  }

  /**
   * Resets the threshold range to 0 to 0 with both signs and refreshes the summary; the new values
   * reach the network only through the next Start.
   */
  void DefaultThresholdRadioButton_mousePressed(MouseEvent e) {
    min_threshold  =  0;
    max_threshold  =  0;
    threshold_sign =  2;    //Controls the sign of the thresholds.  2 = positive & negative, 1 = positive only, 0 = negative only
    UpdateThresholdDisplayBoxes();
  }

  /**
   * Follows the same formatting and sign mapping as UpdateWeightDisplayBoxes.
   */
  void UpdateThresholdDisplayBoxes() {
    MaxThresholdTextField.setText(" Maximum Threshold = " + max_threshold + " ");
    MinThresholdTextField.setText(" Minimum Threshold = " + min_threshold + " ");
    switch (threshold_sign) {
        case 0: ThresholdSignTextField.setText(" Threshold Sign = Negative "); break;
        case 1: ThresholdSignTextField.setText(" Threshold Sign = Positive "); break;
        case 2: ThresholdSignTextField.setText(" Threshold Sign = Both "); break;
        default: ThresholdSignTextField.setText(" Threshold Sign = Both ");
    }
  }

  /**
   * Sets the flag on the network's pattern set at once; Start and Continue read it back with
   * GetRandomize for each run.
   */
  void RandPattRadioButton_mousePressed(MouseEvent e) {
      network.train.SetRandomize(true);
  }

  void NoRandPattRadioButton_mousePressed(MouseEvent e) {
      network.train.SetRandomize(false);
  }

  /**
   * Changes the network's bias setting immediately, even between Continue presses, rather than
   * waiting for Start.
   */
  void HoldThreshRadioButton_mousePressed(MouseEvent e) {
      network.SetFreezeBias(true);
  }

  void TrainThreshRadioButton_mousePressed(MouseEvent e) {
      network.SetFreezeBias(false);
  }

  /**
   * Stores the range and sign only; the summary boxes change only when UpdateWeightDisplayBoxes is
   * called as well, and the network sees them at the next Start.
   */
  void SetWeightParameters(double min, double max, int sign) {
      min_weight = min;
      max_weight = max;
      weight_sign = sign;
  }


  /**
   * Like SetWeightParameters, this does not refresh the display; UpdateThresholdDisplayBoxes must
   * be called for the summary to match.
   */
  void SetThresholdParameters(double min, double max, int sign) {
      min_threshold = min;
      max_threshold = max;
      threshold_sign = sign;
  }

  /**
   * Choosing a rule overwrites any learning rate typed before: 0.5 for the delta and sigmoid
   * rules, 0.1 for the Gaussian rule.
   */
  void BinaryRadioButton_mousePressed(MouseEvent e) {
    LearningRateField.setText("0.5");
  }

  void SigmoidRadioButton_mousePressed(MouseEvent e) {
    LearningRateField.setText("0.5");
  }

  /**
   * Sets 0.1 as the Gaussian rule's starting rate; the slider is not moved, so its position no
   * longer matches the field.
   */
  void GaussianRadioButton_mousePressed(MouseEvent e) {
    LearningRateField.setText("0.1");
  }

  /**
   * The value is taken on the scale set by SetupProgressBar: after SetupProgressBar(0, 1000),
   * UpdateProgressBar(250) fills a quarter of the bar.
   */
  public void UpdateProgressBar(int value) {
      jProgressBar1.setValue(value);
  }

  /**
   * Sets the bar's range and moves it back to the start, so a new run does not begin from an old
   * run's position.
   */
  public void SetupProgressBar(int min, int max) {
      jProgressBar1.setMinimum(min);
      jProgressBar1.setMaximum(max);
      jProgressBar1.setValue(min);
  }

  /**
   * Returns the bar's Graphics through getGraphics, which gives null while the component is not
   * displayable; drawing on it is not kept across later repaints.
   */
  public Graphics GetProgressBarGraphics() {
      return jProgressBar1.getGraphics();
  }

  /**
   * Gives the same kind of live Graphics for the printout panel, so callers can draw there while
   * training runs.
   */
  public Graphics GetPrintOutPanelGraphics() {
      return PrintoutPanel.getGraphics();
  }
}
