package android.databinding;

/**
 * Generated per app by the data binding compiler: one getter per class that holds instance
 * binding adapters.
 */
public interface DataBindingComponent {
    renredex.com.booj.view.MortgageCalculatorWidget getMortgageCalculatorWidget();
}
