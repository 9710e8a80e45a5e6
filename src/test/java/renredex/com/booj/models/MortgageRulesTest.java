/*
 * Checks MortgageInformation's monthly breakdown for one listing, built from a JSON record parsed
 * leniently, and compares each figure as a currency string in the default locale.
 */
package renredex.com.booj.models;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;

import org.junit.Test;

import java.text.NumberFormat;

/** J43's arithmetic: a $300,000 listing at 6.75% with the stand-in backend's tax, insurance and PMI rates. */
public class MortgageRulesTest {

    private static MortgageInformation loan(double downPayment, double other) {
        return new MortgageInformation(new JsonParser().parse("{listing_price: 300000, interest_rate: 0.0675, property_taxes: 1650,"
                + " tax_rate: 0.0055, insurance_rate: 0.0035, pmi_short_adjustment: 0.0005, down_payment_percent: " + downPayment
                + ", other: " + other + ", pmi_rate_breakdown: {'0.8': 0.0, '0.85': 0.0032, '0.9': 0.0052, '0.95': 0.0078}}").getAsJsonObject());
    }

    private static String usd(double amount) {
        return NumberFormat.getCurrencyInstance().format(amount);
    }

    @Test
    public void monthlyCostIsLoanTaxesAndInsurance() {
        MortgageInformation loan = loan(0.2, 0);
        assertEquals(usd(60000), loan.getDownPaymentString());
        // Financing 240,000 (20% down) at 0.5625% a month over 360 payments gives 1,556.64.
        assertEquals(usd(1556.64), loan.getPrincipleInterestCost());
        // Taxes are 300,000 × 0.0055 / 12 = 137.50, and insurance is 300,000 × 0.0035 / 12 =
        // 87.50.
        assertEquals(usd(137.5), loan.getTaxesCost());
        assertEquals(usd(87.5), loan.getInsuranceCost());
        assertEquals(usd(0), loan.getPmiString());
        assertEquals(usd(1781.64) + " per month", loan.getTotalMonthlyCostString());
        assertEquals(1556.64 / 1781.64, loan.getPricipleInterestPercent(), 1e-5);
        assertEquals(1.0, loan.getInsurancePercent(), 1e-9);
    }

    @Test
    public void pmiFollowsTheFinancedShareAndTheTerm() {
        assertEquals(usd(0), loan(0.25, 0).getPmiString());
        // PMI is priced on the full 300,000: with 85% financed the rate is 0.0032, so 300,000 ×
        // 0.0032 / 12 = 80.
        assertEquals(usd(80), loan(0.15, 0).getPmiString());
        MortgageInformation loan = loan(0.1, 250);
        assertEquals(usd(130), loan.getPmiString());
        loan.setTermYears("15 years");
        // The 15-year term lowers the 0.0052 rate by 0.0005, so 300,000 × 0.0047 / 12 = 117.50.
        assertEquals(usd(117.5), loan.getPmiString());
        assertEquals(usd(2981.76) + " per month", loan.getTotalMonthlyCostString());
    }
}
