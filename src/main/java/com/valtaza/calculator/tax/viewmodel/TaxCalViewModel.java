/*
 * Ships a fixed table of cities and deductions. selectedCity starts at the first city, and
 * getDeductionSum adds the monthly amounts of the selected deductions. Pages get the model from
 * activity scope, so a value set on one page reaches the observers on another.
 */
package com.valtaza.calculator.tax.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valtaza.calculator.tax.model.CityWage;
import com.valtaza.calculator.tax.model.TaxCalRetBean;
import com.valtaza.calculator.tax.model.TaxDeduction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** State shared by the tax screen's pages: the cities, the chosen city, the deductions and the result. */
public class TaxCalViewModel extends ViewModel {
    /**
     * Ordered by letter, which PickItemAdapter's headers and getLetterPosition rely on; rates are
     * fractions of the contribution base.
     */
    public final MutableLiveData<List<CityWage>> cityList = new MutableLiveData<>(Arrays.asList(
            new CityWage("Beijing", "B", 6326, 33891, 0.08, 0.02, 0.005, 0.12),
            new CityWage("Chengdu", "C", 4246, 21228, 0.08, 0.02, 0.004, 0.12),
            new CityWage("Guangzhou", "G", 5284, 26421, 0.08, 0.02, 0.002, 0.12),
            new CityWage("Hangzhou", "H", 4462, 22311, 0.08, 0.02, 0.005, 0.12),
            new CityWage("Shanghai", "S", 7310, 36549, 0.08, 0.02, 0.005, 0.07),
            new CityWage("Shenzhen", "S", 2360, 26421, 0.08, 0.02, 0.003, 0.05),
            new CityWage("Wuhan", "W", 4077, 20385, 0.08, 0.02, 0.003, 0.12)));
    /**
     * Beijing, the first entry, stays selected until the user picks another city, so selectedCity
     * is not null at start.
     */
    public final MutableLiveData<CityWage> selectedCity = new MutableLiveData<>(cityList.getValue().get(0));
    /**
     * Wrapped in an ArrayList because a list from Arrays.asList alone has a fixed size.
     */
    public final MutableLiveData<List<TaxDeduction>> deductionList = new MutableLiveData<>(new ArrayList<>(Arrays.asList(
            new TaxDeduction("Children's education", 2000),
            new TaxDeduction("Continuing education", 400),
            new TaxDeduction("Housing loan interest", 1000),
            new TaxDeduction("Housing rent", 1500),
            new TaxDeduction("Supporting the elderly", 3000),
            new TaxDeduction("Infant care", 2000))));
    /**
     * Holds no value until the first calculation.
     */
    public final MutableLiveData<TaxCalRetBean> calRet = new MutableLiveData<>();

    public double getDeductionSum() {
        double sum = 0;
        // Example: with children's education and housing rent selected the sum is 2000 + 1500 =
        // 3500; with none selected it is 0.
        for (TaxDeduction deduction : deductionList.getValue()) {
            if (deduction.selected) {
                sum += deduction.monthlyAmount;
            }
        }
        return sum;
    }
}
