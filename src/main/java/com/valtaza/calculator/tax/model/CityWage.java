package com.valtaza.calculator.tax.model;

/**
 * A city's social-insurance contribution base range and the employee's contribution rates
 * (pension, medical, unemployment, housing fund).
 */
public class CityWage {
    public String name;
    /** The first letter of the city's name, for the index bar. */
    public String letter;
    /**
     * In mode 0 a salary below minBase is raised to it, and one above maxBase is cut to it.
     */
    public double minBase;
    public double maxBase;
    /**
     * Rates are fractions of the base, so 0.08 is 8%.
     */
    public double pensionRate;
    public double medicalRate;
    public double unemploymentRate;
    public double housingFundRate;

    public CityWage(String name, String letter, double minBase, double maxBase, double pensionRate,
                    double medicalRate, double unemploymentRate, double housingFundRate) {
        this.name = name;
        this.letter = letter;
        this.minBase = minBase;
        this.maxBase = maxBase;
        this.pensionRate = pensionRate;
        this.medicalRate = medicalRate;
        this.unemploymentRate = unemploymentRate;
        this.housingFundRate = housingFundRate;
    }
}
