/*
 * Computes a monthly mortgage breakdown from server-calculated inputs and formats its parts as
 * currency or percent strings for display. The constructor fills rates and prices from JSON,
 * setters can then change price, rate, down payment, term and other costs, and every getter
 * recomputes from the current fields, so results always reflect the latest setter calls. The total
 * is the sum of principal and interest, taxes, insurance, PMI and other costs, and the percent
 * getters divide running sums by that total.
 */
package renredex.com.booj.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

public class MortgageInformation {

    private double listingPrice = 0.0;
    private double interestRate = 0.0;
    private double propertyTax = 0.0;
    private double taxRate = 0.0;
    private double insuranceRate = 0.0;
    private double downPaymentPercent = 0.0;
    private double pmiShortAdjustment = 0.0;
    private double other = 0.0;
    private JsonObject pmiRateBreakdown;
    /**
     * The term is not read from JSON; it stays 30 until a setter changes it.
     */
    private int termYears = 30;

    /**
     * Every listed key is required; a missing key makes get return null and the chained getter
     * throw.
     */
    public MortgageInformation(JsonObject calculatedJsonValues) {
        listingPrice = calculatedJsonValues.get("listing_price").getAsDouble();
        interestRate = calculatedJsonValues.get("interest_rate").getAsDouble();
        propertyTax = calculatedJsonValues.get("property_taxes").getAsDouble();
        taxRate = calculatedJsonValues.get("tax_rate").getAsDouble();
        insuranceRate = calculatedJsonValues.get("insurance_rate").getAsDouble();
        downPaymentPercent = calculatedJsonValues.get("down_payment_percent").getAsDouble();
        pmiRateBreakdown = calculatedJsonValues.get("pmi_rate_breakdown").getAsJsonObject();
        pmiShortAdjustment = calculatedJsonValues.get("pmi_short_adjustment").getAsDouble();
        other = calculatedJsonValues.get("other").getAsDouble();
    }

    private double getTotalMonthlyPayment() {
        return this.getMonthlyPrincipleAndInterest() + this.getTaxes() + this.getInsurance() + this.getPMI() + this.getOther();
    }

    /**
     * Rates are fractions, e.g. price 200000, no down payment, rate 0.06 gives monthly rate 0.005
     * over 360 payments and about 1199.10 per month. A rate of 0 yields 0/0, which is NaN.
     */
    private double getMonthlyPrincipleAndInterest() {
        // Standard amortized monthly payment on the financed amount
        double numMonthlyPayments = 12 * termYears;
        double monthlyInterestRate = this.interestRate / 12;
        return ((this.listingPrice - this.getDownPayment()) * monthlyInterestRate) / (1 - Math.pow((1 + monthlyInterestRate), (-1 * numMonthlyPayments)));
    }

    private double getTaxes() {
        // property_taxes is treated as a yearly amount.
        return this.propertyTax / 12;
    }

    private double getInsurance() {
        // The insurance rate is a yearly fraction of the listing price.
        return this.listingPrice * this.insuranceRate / 12;
    }

    /**
     * The loan ratio is 1 minus the down payment fraction; each breakdown key is a ratio threshold
     * and the last entry whose threshold is at or below the ratio wins, so ascending keys pick the
     * highest one reached. E.g. down 0.10 gives ratio 0.9; with keys "0.85" and "0.90" the 0.90
     * rate, say 0.0075, applies, and on a 300000 price gives 187.50 per month. A zero listing
     * price makes the ratio NaN, no key matches and PMI is 0.
     */
    private double getPMI() {
        double pmiRateForPurchase = 0;
        double downPaymentValue = this.listingPrice * this.downPaymentPercent;
        double loanAmount = this.listingPrice - downPaymentValue;
        double loanRatio = loanAmount / this.listingPrice;
        for (Map.Entry<String, JsonElement> pmiRate : pmiRateBreakdown.entrySet()) {
            if (loanRatio >= Double.valueOf(Double.parseDouble(pmiRate.getKey()))) {
                pmiRateForPurchase = pmiRate.getValue().getAsDouble();
            }
        }
        // Terms shorter than 30 years lower the PMI rate by the short adjustment, and a result at
        // or below zero means no PMI.
        if (termYears < 30) {
            pmiRateForPurchase -= pmiShortAdjustment;
        }
        if (pmiRateForPurchase > 0) {
            return this.listingPrice * pmiRateForPurchase / 12;
        }
        return 0;
    }

    public double getPricipleInterestPercent(){
        return this.getMonthlyPrincipleAndInterest()/this.getTotalMonthlyPayment();
    }

    /**
     * These fractions are cumulative, each including the parts before it, e.g. 0.70 for principal
     * and interest, then 0.85 with taxes, then 0.95 with insurance and PMI.
     */
    public double getTaxesPercent(){
        return (this.getMonthlyPrincipleAndInterest() + this.getTaxes())/this.getTotalMonthlyPayment();
    }

    public double getInsurancePercent(){
        return (this.getMonthlyPrincipleAndInterest() + this.getTaxes() + this.getInsurance() + this.getPMI())/this.getTotalMonthlyPayment();
    }

    public String getTotalMonthlyCost() {
        return this.doubleToPrice(this.getTotalMonthlyPayment());
    }

    public String getTotalMonthlyCostString(){
        return this.doubleToPrice(this.getTotalMonthlyPayment()) + " per month";
    }

    public String getLoanInterestString() {
        return this.getTermYears() + "-year loan term, " + this.getInterestPercentString() + " interest rate";
    }

    public String getListingPriceString() {
        return this.doubleToPrice(this.listingPrice);
    }

    public String getTermYearsString() {
        return this.termYears + " years";
    }

    public String getInterestPercentString() {
        return this.doubleToPercent(this.interestRate);
    }

    public String getDownPaymentString() {
        return this.doubleToPrice(this.getDownPayment());
    }

    public String getDownPaymentPercentString() {
        return this.doubleToPercent(this.downPaymentPercent);
    }

    public String getPmiString() {
        return this.doubleToPrice(this.getPMI());
    }

    public String getPrincipleInterestCost() {
        return this.doubleToPrice(this.getMonthlyPrincipleAndInterest());
    }

    public String getTaxesCost() {
        return this.doubleToPrice(this.getTaxes());
    }

    public String getInsuranceCost() {
        return this.doubleToPrice(this.getInsurance());
    }

    public String getInsurancePMICost() {
        return this.doubleToPrice(this.getInsurance() + this.getPMI());
    }

    public String getOtherPrice() {
        return this.doubleToPrice(this.other);
    }

    /**
     * Uses the device's default locale currency format.
     */
    private String doubleToPrice(double value) {
        return NumberFormat.getCurrencyInstance().format(value);
    }

    /**
     * Takes a fraction, e.g. 0.06 formats as "6.00%".
     */
    private String doubleToPercent(double value) {
        return new DecimalFormat("#0.00%").format(value);
    }

    public double getListingPrice() {
        return listingPrice;
    }

    public void setListingPrice(double listingPrice) {
        this.listingPrice = listingPrice;
    }

    public void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
    }

    /**
     * Derived from the price and percent on each call, so it follows later setter changes.
     */
    public double getDownPayment() {
        return this.listingPrice * this.downPaymentPercent;
    }

    public double getDownPaymentPercent() {
        return this.downPaymentPercent;
    }

    public void setDownPaymentPercent(double downPaymentPercent) {
        this.downPaymentPercent = downPaymentPercent;
    }

    public int getTermYears() {
        return termYears;
    }

    public void setTermYears(int termYears) {
        this.termYears = termYears;
    }

    /**
     * Accepts the text getTermYearsString produces, e.g. "15 years" becomes 15; any other text
     * that is not an integer throws NumberFormatException.
     */
    public void setTermYears(String termYears){
        this.setTermYears(Integer.parseInt(termYears.replace(" years","")));
    }

    public double getOther() {
        return other;
    }

    public void setOther(double other) {
        this.other = other;
    }
}
