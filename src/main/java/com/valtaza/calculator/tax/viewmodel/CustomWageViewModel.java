package com.valtaza.calculator.tax.viewmodel;

import androidx.lifecycle.ViewModel;

import com.valtaza.calculator.tax.model.CityWage;

/**
 * Social insurance and housing fund for one city's rates. The contribution base is the salary
 * kept within the city's range (mode 0), the city's minimum base (mode 1), or none (mode 2).
 */
public class CustomWageViewModel extends ViewModel {
    public CityWage cityWage;

    /**
     * Any mode other than 1 or 2 is treated as mode 0.
     */
    public double getBase(double salary, int baseMode) {
        if (baseMode == 2) {
            return 0;
        }
        if (baseMode == 1) {
            return cityWage.minBase;
        }
        // Example: with a range of 4000 to 20000, a salary of 3000 uses 4000, 30000 uses 20000,
        // and 12000 stays as it is.
        return Math.max(cityWage.minBase, Math.min(cityWage.maxBase, salary));
    }

    public double getInsurance(double salary, int baseMode) {
        // Three rates on one base. Example: 0.08 + 0.02 + 0.005 on a base of 10000 is 1050.
        return getBase(salary, baseMode) * (cityWage.pensionRate + cityWage.medicalRate + cityWage.unemploymentRate);
    }

    public double getHousingFund(double salary, int baseMode) {
        return getBase(salary, baseMode) * cityWage.housingFundRate;
    }
}
