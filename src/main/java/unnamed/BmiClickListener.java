/*
 * Handles clicks on the BMI screen and picks its action from the kind fixed at construction. Kinds
 * 0 and 1 set the weight unit flag, and kinds 2 and 3 set the height unit flag. Each of them
 * restyles the matching pair of labels, and the height kinds also swap the centimetre field for
 * the feet and inches fields. Kind 4 reads both flags and the fields that match them, then
 * computes BMI, a reference weight and a body-fat estimate. It writes these to three result texts
 * and passes BMI and fat to saveBmiResult. All shared state lives in BMIActivity behind its static
 * accessors, so kind 4 uses whatever units the last kind 0 to 3 clicks left.
 */
package unnamed;

import android.view.View;

import com.telrania.sixpackabsworkout.R;
import com.telrania.sixpackabsworkout.bmi.BMIActivity;

public final class BmiClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch: 0 to 4 are handled, and any other value makes every click throw
     * NullPointerException.
     */
    public final int kind;
    /**
     * The listener keeps no state of its own; every flag, field and result view is read or written
     * on this activity through BMIActivity's static accessors.
     */
    public final BMIActivity activity;

    @Override
    public final void onClick(View v) {
        switch (this.kind){
            // Kind 4 needs weight, height and age to be non-empty and isWeightValid to pass.
            // Otherwise it only shows a message and writes nothing. Text that is non-empty but not
            // a number shows a message too. Age must be a whole number because it goes through
            // parseInt.
            case 4:
                try {
                    // The height flag decides which inputs are read: only the centimetre field
                    // here, and only the feet and inches fields in the else branch. The fields of
                    // the other mode are never looked at.
                    if(BMIActivity.isHeightMetric(this.activity)){
                        if((BMIActivity.getEditWeight(this.activity).getText().toString().length() > 0)){
                        if((BMIActivity.getEditCm(this.activity).getText().toString().length() > 0)){
                            if((BMIActivity.getEditAge(this.activity).getText().toString().length() > 0)){
                                if(BMIActivity.isWeightValid(this.activity)){
                                    // Parsing starts only after the blank checks and isWeightValid
                                    // pass. Float.parseFloat ignores surrounding whitespace, so a
                                    // height of only spaces gets past the length check but fails
                                    // here and ends in the Invalid Number message.
                                    float heightCM = Float.parseFloat(BMIActivity.getEditCm(this.activity).getText().toString());

                                    // Gender 1 uses a reference factor of 21.5 and no extra fat
                                    // offset; any other value uses 23 and subtracts a further 10.8
                                    // from the fat estimate.
                                    if(BMIActivity.getGender(this.activity) == 1){
                                        if(BMIActivity.isWeightMetric(this.activity)){
                                            // BMI is kg / cm / cm × 10000, which equals kg / m²;
                                            // for example 70 kg at 175 cm gives 70 / 175 / 175 ×
                                            // 10000 ≈ 22.857. A height of 0 raises no exception,
                                            // because float division gives Infinity or NaN, and
                                            // that value is shown and saved.
                                            float bmi = (Float.parseFloat(BMIActivity.getEditWeight(this.activity).getText().toString()) / heightCM / heightCM) * 10000;

                                            // The reference weight is 21.5 × (height in metres)²:
                                            // 175 cm gives 21.5 × 3.0625 = 65.84375, shown
                                            // unrounded as 65.84375Kg.
                                            double referenceWeight = 21.5 * ((heightCM/100) * (heightCM/100));
                                            // The fat estimate here is BMI × 1.2 + age × 0.23 −
                                            // 5.4; with BMI 22.857 and age 30 that is 27.43 + 6.9
                                            // − 5.4 ≈ 28.93.
                                            double fat = (bmi * 1.2 )+ (Integer.parseInt(BMIActivity.getEditAge(this.activity).getText().toString()) * 0.23) - 0.0 - 5.4;

                                            // The results are written with String.valueOf and
                                            // string concatenation, so no rounding is applied and
                                            // the BMI shows every float digit.
                                            BMIActivity.getBmiText(this.activity).setText(String.valueOf(bmi));
                                            BMIActivity.getWeightText(this.activity).setText(String.valueOf(referenceWeight) + "Kg");
                                            BMIActivity.getFatText(this.activity).setText(fat+"%");

                                            // Fat is narrowed to float for saveBmiResult, while
                                            // BMI is passed as computed.
                                            BMIActivity.saveBmiResult(this.activity, bmi,(float) fat);
                                        }else{
                                            // Pounds are turned into kilograms with 0.453592 kg
                                            // per lb before the same BMI formula: 154 lb ≈ 69.85
                                            // kg, which at 175 cm gives about 22.81.
                                            float bmi = Float.parseFloat(BMIActivity.getEditWeight(this.activity).getText().toString()) * 0.453592f / heightCM / heightCM * 10000;

                                            // The reference weight is computed in kg and then
                                            // converted with 2.20462 lb per kg, so 175 cm gives
                                            // 65.84 × 2.20462 ≈ 145.16 LBS.
                                            double referenceWeight = 21.5 * ((heightCM/100) * (heightCM/100)) * 2.20462f;
                                            // BMI is already in kg/m² at this point, so the fat
                                            // formula is the same for both weight units.
                                            double fat = (bmi * 1.2 )+ (Integer.parseInt(BMIActivity.getEditAge(this.activity).getText().toString()) * 0.23) - 0.0 - 5.4;

                                            BMIActivity.getBmiText(this.activity).setText(String.valueOf(bmi));
                                            BMIActivity.getWeightText(this.activity).setText(String.valueOf(referenceWeight) + "LBS");
                                            BMIActivity.getFatText(this.activity).setText(fat+"%");

                                            BMIActivity.saveBmiResult(this.activity, bmi,(float) fat);
                                        }
                                    }else{
                                        if(BMIActivity.isWeightMetric(this.activity)){
                                            float bmi = (Float.parseFloat(BMIActivity.getEditWeight(this.activity).getText().toString()) / heightCM / heightCM) * 10000;

                                            // This branch uses 23 instead of 21.5, so 175 cm gives
                                            // 23 × 3.0625 = 70.4375Kg. The value is a float here,
                                            // so String.valueOf prints it with float precision.
                                            float referenceWeight = 23 * ((heightCM/100) * (heightCM/100));
                                            // A further 10.8 is subtracted here: BMI 22.857 at age
                                            // 30 gives 34.33 − 16.2 ≈ 18.13.
                                            double fat = (bmi * 1.2 )+ (Integer.parseInt(BMIActivity.getEditAge(this.activity).getText().toString()) * 0.23) - 10.8 - 5.4;

                                            BMIActivity.getBmiText(this.activity).setText(String.valueOf(bmi));
                                            BMIActivity.getWeightText(this.activity).setText(String.valueOf(referenceWeight) + "Kg");
                                            BMIActivity.getFatText(this.activity).setText(fat+"%");

                                            BMIActivity.saveBmiResult(this.activity, bmi,(float) fat);
                                        }else{
                                            float bmi = Float.parseFloat(BMIActivity.getEditWeight(this.activity).getText().toString()) * 0.453592f / heightCM / heightCM * 10000;

                                            // This uses the same factor of 23 and then converts kg
                                            // to lb: 70.4375 × 2.20462 ≈ 155.29 LBS.
                                            float referenceWeight = 23 * ((heightCM/100) * (heightCM/100)) * 2.20462f;
                                            double fat = (bmi * 1.2 )+ (Integer.parseInt(BMIActivity.getEditAge(this.activity).getText().toString()) * 0.23) - 10.8 - 5.4;

                                            BMIActivity.getBmiText(this.activity).setText(String.valueOf(bmi));
                                            BMIActivity.getWeightText(this.activity).setText(String.valueOf(referenceWeight) + "LBS");
                                            BMIActivity.getFatText(this.activity).setText(fat+"%");

                                            BMIActivity.saveBmiResult(this.activity, bmi,(float) fat);
                                        }
                                    }
                                }else{
                                    // The range check gets its own error message rather than the
                                    // blank-field text, and it is reached only after every field
                                    // is non-empty.
                                    BMIActivity.showWeightRangeError(this.activity);
                                }
                            }else{
                                // Every empty field gets this same text, so the message does not
                                // say which field is blank.
                                BMIActivity.showMessage(this.activity, "Field's can't be blank");
                            }
                        }else{
                            BMIActivity.showMessage(this.activity, "Field's can't be blank");
                        }
                        }else{
                            BMIActivity.showMessage(this.activity, "Field's can't be blank");
                        }
                    }else{
                        // Imperial height needs both feet and inches to be non-empty, so a height
                        // of exactly 6 ft must be entered as 6 and 0.
                        if((BMIActivity.getEditWeight(this.activity).getText().toString().length() > 0)){
                        if((BMIActivity.getEditFt(this.activity).getText().toString().length() > 0)){
                            if((BMIActivity.getEditIn(this.activity).getText().toString().length() > 0)){
                                if((BMIActivity.getEditAge(this.activity).getText().toString().length() > 0)){
                                    if(BMIActivity.isWeightValid(this.activity)){

                                        // height in centimetres from feet and inches
                                        float heightCM = ((Float.parseFloat(BMIActivity.getEditFt(this.activity).getText().toString())) * 30.48f) + ((Float.parseFloat(BMIActivity.getEditIn(this.activity).getText().toString())) * 2.54f);

                                        // heightCM above is ft × 30.48 + in × 2.54; for example 5
                                        // ft 9 in gives 152.4 + 22.86 = 175.26 cm. From here the
                                        // four branches repeat the centimetre path's formulas on
                                        // that value.
                                        if(BMIActivity.getGender(this.activity) == 1){
                                            if(BMIActivity.isWeightMetric(this.activity)){
                                                float bmi = Float.parseFloat(BMIActivity.getEditWeight(this.activity).getText().toString()) / heightCM / heightCM * 10000;

                                                double referenceWeight = 21.5 * ((heightCM/100) * (heightCM/100));
                                                double fat = (bmi * 1.2 )+ (Integer.parseInt(BMIActivity.getEditAge(this.activity).getText().toString()) * 0.23) - 0.0 - 5.4;

                                                BMIActivity.getBmiText(this.activity).setText(String.valueOf(bmi));
                                                BMIActivity.getWeightText(this.activity).setText(String.valueOf(referenceWeight) + "Kg");
                                                BMIActivity.getFatText(this.activity).setText(fat+"%");

                                                BMIActivity.saveBmiResult(this.activity, bmi,(float) fat);
                                            }else{
                                                float bmi = Float.parseFloat(BMIActivity.getEditWeight(this.activity).getText().toString()) * 0.453592f / heightCM / heightCM * 10000;

                                                double referenceWeight = 21.5 * ((heightCM/100) * (heightCM/100)) * 2.20462f;
                                                double fat = (bmi * 1.2 )+ (Integer.parseInt(BMIActivity.getEditAge(this.activity).getText().toString()) * 0.23) - 0.0 - 5.4;

                                                BMIActivity.getBmiText(this.activity).setText(String.valueOf(bmi));
                                                BMIActivity.getWeightText(this.activity).setText(String.valueOf(referenceWeight) + "LBS");
                                                BMIActivity.getFatText(this.activity).setText(fat+"%");

                                                BMIActivity.saveBmiResult(this.activity, bmi,(float) fat);
                                            }
                                        }else{
                                            if(BMIActivity.isWeightMetric(this.activity)){
                                                float bmi = Float.parseFloat(BMIActivity.getEditWeight(this.activity).getText().toString()) / heightCM / heightCM * 10000;

                                                float referenceWeight = 23 * ((heightCM/100) * (heightCM/100));
                                                double fat = (bmi * 1.2 )+ (Integer.parseInt(BMIActivity.getEditAge(this.activity).getText().toString()) * 0.23) - 10.8 - 5.4;

                                                BMIActivity.getBmiText(this.activity).setText(String.valueOf(bmi));
                                                BMIActivity.getWeightText(this.activity).setText(String.valueOf(referenceWeight) + "Kg");
                                                BMIActivity.getFatText(this.activity).setText(fat+"%");

                                                BMIActivity.saveBmiResult(this.activity, bmi,(float) fat);
                                            }else{
                                                float bmi = Float.parseFloat(BMIActivity.getEditWeight(this.activity).getText().toString()) * 0.453592f / heightCM / heightCM * 10000;

                                                float referenceWeight = 23 * ((heightCM/100) * (heightCM/100)) * 2.20462f;
                                                double fat = (bmi * 1.2 )+ (Integer.parseInt(BMIActivity.getEditAge(this.activity).getText().toString()) * 0.23) - 10.8 - 5.4;

                                                BMIActivity.getBmiText(this.activity).setText(String.valueOf(bmi));
                                                BMIActivity.getWeightText(this.activity).setText(String.valueOf(referenceWeight) + "LBS");
                                                BMIActivity.getFatText(this.activity).setText(fat+"%");

                                                BMIActivity.saveBmiResult(this.activity, bmi,(float) fat);
                                            }
                                        }
                                    }else{
                                        BMIActivity.showWeightRangeError(this.activity);
                                    }
                                }else{
                                    BMIActivity.showMessage(this.activity, "Field's can't be blank");
                                }
                            }else{
                                BMIActivity.showMessage(this.activity, "Field's can't be blank");
                            }
                        }else{
                            BMIActivity.showMessage(this.activity, "Field's can't be blank");
                        }
                        }else{
                            BMIActivity.showMessage(this.activity, "Field's can't be blank");
                        }
                    }
                } catch (NumberFormatException e) {
                    // This catches parse failures from both height paths. Every parse in a branch
                    // runs before its first setText, so a failure leaves the result texts and the
                    // saved result unchanged.
                    BMIActivity.showMessage(this.activity, "Invalid Number");
                }
                break;
            case 0:
                // Kinds 0 and 1 set the weight unit flag that kind 4 reads. One of getTextIb and
                // getTextKg gets the selected background and the getSelectedTextColor colour; the other
                // gets the unselected look and getUnselectedTextColor.
                BMIActivity.setWeightMetric(this.activity, true);

                BMIActivity.getTextKg(this.activity).setBackgroundResource(R.drawable.bg_bmi_selected);
                BMIActivity.getTextKg(this.activity).setTextColor(BMIActivity.getSelectedTextColor(this.activity));
                BMIActivity.getTextIb(this.activity).setBackgroundResource(R.drawable.bg_bmi_unselected);
                BMIActivity.getTextIb(this.activity).setTextColor(BMIActivity.getUnselectedTextColor(this.activity));

                break;
            case 1:
                BMIActivity.setWeightMetric(this.activity, false);

                BMIActivity.getTextIb(this.activity).setBackgroundResource(R.drawable.bg_bmi_selected);
                BMIActivity.getTextIb(this.activity).setTextColor(BMIActivity.getSelectedTextColor(this.activity));
                BMIActivity.getTextKg(this.activity).setBackgroundResource(R.drawable.bg_bmi_unselected);
                BMIActivity.getTextKg(this.activity).setTextColor(BMIActivity.getUnselectedTextColor(this.activity));
                break;
            case 2:
                // Kind 2 selects centimetres: the cm label gets the selected look and only the cm
                // field is shown, which matches what kind 4 reads when the height flag is true.
                BMIActivity.setHeightMetric(this.activity, true);

                BMIActivity.getTextCm(this.activity).setBackgroundResource(R.drawable.bg_bmi_selected);
                BMIActivity.getTextCm(this.activity).setTextColor(BMIActivity.getSelectedTextColor(this.activity));
                BMIActivity.getTextIn(this.activity).setBackgroundResource(R.drawable.bg_bmi_unselected);
                BMIActivity.getTextIn(this.activity).setTextColor(BMIActivity.getUnselectedTextColor(this.activity));

                // Kind 4 picks its fields from the flag alone, not from visibility, so these three
                // calls must stay in step with setHeightMetric above.
                BMIActivity.getEditCm(this.activity).setVisibility(View.VISIBLE);
                BMIActivity.getEditFt(this.activity).setVisibility(View.GONE);
                BMIActivity.getEditIn(this.activity).setVisibility(View.GONE);
                break;
            case 3:
                // Kind 3 mirrors kind 2 for feet and inches: it hides the cm field and shows both
                // the ft and in fields.
                BMIActivity.setHeightMetric(this.activity, false);

                BMIActivity.getTextIn(this.activity).setBackgroundResource(R.drawable.bg_bmi_selected);
                BMIActivity.getTextIn(this.activity).setTextColor(BMIActivity.getSelectedTextColor(this.activity));
                BMIActivity.getTextCm(this.activity).setBackgroundResource(R.drawable.bg_bmi_unselected);
                BMIActivity.getTextCm(this.activity).setTextColor(BMIActivity.getUnselectedTextColor(this.activity));

                BMIActivity.getEditCm(this.activity).setVisibility(View.GONE);
                BMIActivity.getEditFt(this.activity).setVisibility(View.VISIBLE);
                BMIActivity.getEditIn(this.activity).setVisibility(View.VISIBLE);
                break;
            default:
                // Any kind outside 0 to 4 reaches here, and throw null raises
                // NullPointerException.
                throw null;
        }
    }

    /**
     * Stores both values without checks, so a wrong kind shows up only when the view is clicked.
     */
    public BmiClickListener(int kind, BMIActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
