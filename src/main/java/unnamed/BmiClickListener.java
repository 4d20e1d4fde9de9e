package unnamed;

import android.view.View;

import com.telrania.sixpackabsworkout.R;
import com.telrania.sixpackabsworkout.bmi.BMIActivity;

/**
 * Click listener for BMIActivity. Kinds 0 and 1 switch the weight unit, 2 and 3 switch the height
 * unit, and 4 validates input and computes BMI, a reference weight and body fat. Other kinds throw
 * NullPointerException.
 */
public final class BmiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;

    @Override
    public final void onClick(View v) {
        switch (this.kind){
            // Kind 4 needs weight, height and age to be non-empty and isWeightValid to pass.
            // Otherwise it only shows a message and writes nothing. Text that is non-empty but not
            // a number shows a message too. Age must be a whole number because it goes through
            // parseInt.
            case 4:
                try {
                    if(BMIActivity.isHeightMetric(((BMIActivity) this.activity))){
                        if((BMIActivity.getEditWeight((BMIActivity) this.activity).getText().toString().length() > 0)){
                        if((BMIActivity.getEditCm((BMIActivity) this.activity).getText().toString().length() > 0)){
                            if((BMIActivity.getEditAge((BMIActivity) this.activity).getText().toString().length() > 0)){
                                if(BMIActivity.isWeightValid(((BMIActivity) this.activity))){
                                    // A height of zero passes these checks. Float division then gives
                                    // Infinity or NaN instead of throwing.
                                    float heightCM = Float.parseFloat(BMIActivity.getEditCm((BMIActivity) this.activity).getText().toString());

                                    // When getGender is 1, nothing is subtracted in the fat formula
                                    // and the reference weight uses 21.5. Any other value subtracts
                                    // 10.8 and uses 23.
                                    if(BMIActivity.getGender(((BMIActivity) this.activity)) == 1){
                                        if(BMIActivity.isWeightMetric(((BMIActivity) this.activity))){
                                            // BMI is kg / cm / cm * 10000, which is kg per square
                                            // metre. Example: 70 kg at 175 cm gives 70 / 175 / 175 *
                                            // 10000 ≈ 22.86.
                                            float BMI = Float.parseFloat(String.valueOf((Float.parseFloat(BMIActivity.getEditWeight((BMIActivity) this.activity).getText().toString()) / heightCM / heightCM) * 10000));

                                            // Reference weight is 21.5 times height in metres squared.
                                            // For 175 cm: 21.5 * 1.75 * 1.75 ≈ 65.84 kg.
                                            double Weight = 21.5 * ((heightCM/100) * (heightCM/100));
                                            // Fat % here is 1.2 * BMI + 0.23 * age - 5.4. Example: BMI
                                            // 22.86 at age 30 gives 27.43 + 6.9 - 5.4 ≈ 28.93.
                                            double fat = (BMI * 1.2 )+ (Integer.parseInt(BMIActivity.getEditAge((BMIActivity) this.activity).getText().toString()) * 0.23) - 0.0 - 5.4;

                                            BMIActivity.getBmiText(((BMIActivity) this.activity)).setText(String.valueOf(BMI));
                                            BMIActivity.getWeightText(((BMIActivity) this.activity)).setText(String.valueOf(Weight) + "Kg");
                                            BMIActivity.getFatText(((BMIActivity) this.activity)).setText(fat+"%");

                                            // Results are shown before saving. Only BMI and the fat
                                            // value, narrowed to float, are saved; the reference
                                            // weight is display only.
                                            BMIActivity.saveBmiResult(((BMIActivity) this.activity), BMI,(float) fat);
                                        }else{
                                            // Pound input is converted at 0.453592 kg per lb before
                                            // the same formula. 154 lb ≈ 69.85 kg, giving BMI ≈ 22.81
                                            // at 175 cm.
                                            float BMI = Float.parseFloat(String.valueOf(Float.parseFloat(BMIActivity.getEditWeight((BMIActivity) this.activity).getText().toString()) * 0.453592f / heightCM / heightCM * 10000));

                                            // The reference weight is converted back with 2.20462, so
                                            // 65.84 kg shows as about 145.16 LBS.
                                            double Weight = 21.5 * ((heightCM/100) * (heightCM/100)) * 2.20462f;
                                            double fat = (BMI * 1.2 )+ (Integer.parseInt(BMIActivity.getEditAge((BMIActivity) this.activity).getText().toString()) * 0.23) - 0.0 - 5.4;

                                            BMIActivity.getBmiText(((BMIActivity) this.activity)).setText(String.valueOf(BMI));
                                            BMIActivity.getWeightText(((BMIActivity) this.activity)).setText(String.valueOf(Weight) + "LBS");
                                            BMIActivity.getFatText(((BMIActivity) this.activity)).setText(fat+"%");

                                            BMIActivity.saveBmiResult(((BMIActivity) this.activity), BMI,(float) fat);
                                        }
                                    }else{
                                        if(BMIActivity.isWeightMetric(((BMIActivity) this.activity))){
                                            float BMI = Float.parseFloat(String.valueOf((Float.parseFloat(BMIActivity.getEditWeight((BMIActivity) this.activity).getText().toString()) / heightCM / heightCM) * 10000));

                                            // Uses 23 in place of 21.5, so 175 cm gives 23 * 3.0625 ≈
                                            // 70.44 kg. The value is a float here but a double in the
                                            // other branch, so the printed digits can differ.
                                            float Weight = 23 * ((heightCM/100) * (heightCM/100));
                                            // The extra 10.8 lowers the result. BMI 22.86 at age 30
                                            // gives about 18.13.
                                            double fat = (BMI * 1.2 )+ (Integer.parseInt(BMIActivity.getEditAge((BMIActivity) this.activity).getText().toString()) * 0.23) - 10.8 - 5.4;

                                            BMIActivity.getBmiText(((BMIActivity) this.activity)).setText(String.valueOf(BMI));
                                            BMIActivity.getWeightText(((BMIActivity) this.activity)).setText(String.valueOf(Weight) + "Kg");
                                            BMIActivity.getFatText(((BMIActivity) this.activity)).setText(fat+"%");

                                            BMIActivity.saveBmiResult(((BMIActivity) this.activity), BMI,(float) fat);
                                        }else{
                                            float BMI = Float.parseFloat(String.valueOf(Float.parseFloat(BMIActivity.getEditWeight((BMIActivity) this.activity).getText().toString()) * 0.453592f / heightCM / heightCM * 10000));

                                            float Weight = 23 * ((heightCM/100) * (heightCM/100)) * 2.20462f;
                                            double fat = (BMI * 1.2 )+ (Integer.parseInt(BMIActivity.getEditAge((BMIActivity) this.activity).getText().toString()) * 0.23) - 10.8 - 5.4;

                                            BMIActivity.getBmiText(((BMIActivity) this.activity)).setText(String.valueOf(BMI));
                                            BMIActivity.getWeightText(((BMIActivity) this.activity)).setText(String.valueOf(Weight) + "LBS");
                                            BMIActivity.getFatText(((BMIActivity) this.activity)).setText(fat+"%");

                                            BMIActivity.saveBmiResult(((BMIActivity) this.activity), BMI,(float) fat);
                                        }
                                    }
                                }else{
                                    // Only weight goes through a range check; height and age are
                                    // checked for blankness alone.
                                    BMIActivity.showWeightRangeError(((BMIActivity) this.activity));
                                }
                            }else{
                                BMIActivity.showMessage(((BMIActivity) this.activity), "Field's can't be blank");
                            }
                        }else{
                            BMIActivity.showMessage(((BMIActivity) this.activity), "Field's can't be blank");
                        }
                        }else{
                            BMIActivity.showMessage(((BMIActivity) this.activity), "Field's can't be blank");
                        }
                    }else{
                        // Imperial height branch. It runs the same four gender and weight-unit
                        // combinations, with height built from feet and inches first.
                        if((BMIActivity.getEditWeight((BMIActivity) this.activity).getText().toString().length() > 0)){
                        if((BMIActivity.getEditFt((BMIActivity) this.activity).getText().toString().length() > 0)){
                            // Inches must be filled in even when zero. Height is ft * 30.48 + in *
                            // 2.54, so 5 ft 9 in gives 152.4 + 22.86 = 175.26 cm.
                            if((BMIActivity.getEditIn((BMIActivity) this.activity).getText().toString().length() > 0)){
                                if((BMIActivity.getEditAge((BMIActivity) this.activity).getText().toString().length() > 0)){
                                    if(BMIActivity.isWeightValid(((BMIActivity) this.activity))){

                                        // height in centimetres from feet and inches
                                        float heightCM = ((Float.parseFloat(BMIActivity.getEditFt((BMIActivity) this.activity).getText().toString())) * 30.48f) + ((Float.parseFloat(BMIActivity.getEditIn((BMIActivity) this.activity).getText().toString())) * 2.54f);

                                        if(BMIActivity.getGender(((BMIActivity) this.activity)) == 1){
                                            if(BMIActivity.isWeightMetric(((BMIActivity) this.activity))){
                                                float BMI = Float.parseFloat(String.valueOf(Float.parseFloat(BMIActivity.getEditWeight((BMIActivity) this.activity).getText().toString()) / heightCM / heightCM * 10000));

                                                double Weight = 21.5 * ((heightCM/100) * (heightCM/100));
                                                double fat = (BMI * 1.2 )+ (Integer.parseInt(BMIActivity.getEditAge((BMIActivity) this.activity).getText().toString()) * 0.23) - 0.0 - 5.4;

                                                BMIActivity.getBmiText(((BMIActivity) this.activity)).setText(String.valueOf(BMI));
                                                BMIActivity.getWeightText(((BMIActivity) this.activity)).setText(String.valueOf(Weight) + "Kg");
                                                BMIActivity.getFatText(((BMIActivity) this.activity)).setText(fat+"%");

                                                BMIActivity.saveBmiResult(((BMIActivity) this.activity), BMI,(float) fat);
                                            }else{
                                                float BMI = Float.parseFloat(String.valueOf(Float.parseFloat(BMIActivity.getEditWeight((BMIActivity) this.activity).getText().toString()) * 0.453592f / heightCM / heightCM * 10000));

                                                double Weight = 21.5 * ((heightCM/100) * (heightCM/100)) * 2.20462f;
                                                double fat = (BMI * 1.2 )+ (Integer.parseInt(BMIActivity.getEditAge((BMIActivity) this.activity).getText().toString()) * 0.23) - 0.0 - 5.4;

                                                BMIActivity.getBmiText(((BMIActivity) this.activity)).setText(String.valueOf(BMI));
                                                BMIActivity.getWeightText(((BMIActivity) this.activity)).setText(String.valueOf(Weight) + "LBS");
                                                BMIActivity.getFatText(((BMIActivity) this.activity)).setText(fat+"%");

                                                BMIActivity.saveBmiResult(((BMIActivity) this.activity), BMI,(float) fat);
                                            }
                                        }else{
                                            if(BMIActivity.isWeightMetric(((BMIActivity) this.activity))){
                                                float BMI = Float.parseFloat(String.valueOf(Float.parseFloat(BMIActivity.getEditWeight((BMIActivity) this.activity).getText().toString()) / heightCM / heightCM * 10000));

                                                float Weight = 23 * ((heightCM/100) * (heightCM/100));
                                                double fat = (BMI * 1.2 )+ (Integer.parseInt(BMIActivity.getEditAge((BMIActivity) this.activity).getText().toString()) * 0.23) - 10.8 - 5.4;

                                                BMIActivity.getBmiText(((BMIActivity) this.activity)).setText(String.valueOf(BMI));
                                                BMIActivity.getWeightText(((BMIActivity) this.activity)).setText(String.valueOf(Weight) + "Kg");
                                                BMIActivity.getFatText(((BMIActivity) this.activity)).setText(fat+"%");

                                                BMIActivity.saveBmiResult(((BMIActivity) this.activity), BMI,(float) fat);
                                            }else{
                                                float BMI = Float.parseFloat(String.valueOf(Float.parseFloat(BMIActivity.getEditWeight((BMIActivity) this.activity).getText().toString()) * 0.453592f / heightCM / heightCM * 10000));

                                                float Weight = 23 * ((heightCM/100) * (heightCM/100)) * 2.20462f;
                                                double fat = (BMI * 1.2 )+ (Integer.parseInt(BMIActivity.getEditAge((BMIActivity) this.activity).getText().toString()) * 0.23) - 10.8 - 5.4;

                                                BMIActivity.getBmiText(((BMIActivity) this.activity)).setText(String.valueOf(BMI));
                                                BMIActivity.getWeightText(((BMIActivity) this.activity)).setText(String.valueOf(Weight) + "LBS");
                                                BMIActivity.getFatText(((BMIActivity) this.activity)).setText(fat+"%");

                                                BMIActivity.saveBmiResult(((BMIActivity) this.activity), BMI,(float) fat);
                                            }
                                        }
                                    }else{
                                        BMIActivity.showWeightRangeError(((BMIActivity) this.activity));
                                    }
                                }else{
                                    BMIActivity.showMessage(((BMIActivity) this.activity), "Field's can't be blank");
                                }
                            }else{
                                BMIActivity.showMessage(((BMIActivity) this.activity), "Field's can't be blank");
                            }
                        }else{
                            BMIActivity.showMessage(((BMIActivity) this.activity), "Field's can't be blank");
                        }
                        }else{
                            BMIActivity.showMessage(((BMIActivity) this.activity), "Field's can't be blank");
                        }
                    }
                } catch (NumberFormatException e) {
                    BMIActivity.showMessage(((BMIActivity) this.activity), "Invalid Number");
                }
                break;
            case 0:
                // Kinds 0 and 1 set the weight unit flag that kind 4 reads. One of getTextIb and
                // getTextKg gets the selected background and the getEmptyValue colour; the other
                // gets the unselected look and getTextColor.
                BMIActivity.setWeightMetric(((BMIActivity) this.activity), true);

                BMIActivity.getTextKg(((BMIActivity) this.activity)).setBackgroundResource(R.drawable.bg_bmi_selected);
                BMIActivity.getTextKg(((BMIActivity) this.activity)).setTextColor(BMIActivity.getEmptyValue(((BMIActivity) this.activity)));
                BMIActivity.getTextIb(((BMIActivity) this.activity)).setBackgroundResource(R.drawable.bg_bmi_unselected);
                BMIActivity.getTextIb(((BMIActivity) this.activity)).setTextColor(BMIActivity.getTextColor(((BMIActivity) this.activity)));

                break;
            case 1:
                BMIActivity.setWeightMetric(((BMIActivity) this.activity), false);

                BMIActivity.getTextIb(((BMIActivity) this.activity)).setBackgroundResource(R.drawable.bg_bmi_selected);
                BMIActivity.getTextIb(((BMIActivity) this.activity)).setTextColor(BMIActivity.getEmptyValue(((BMIActivity) this.activity)));
                BMIActivity.getTextKg(((BMIActivity) this.activity)).setBackgroundResource(R.drawable.bg_bmi_unselected);
                BMIActivity.getTextKg(((BMIActivity) this.activity)).setTextColor(BMIActivity.getTextColor(((BMIActivity) this.activity)));
                break;
            case 2:
                // Kinds 2 and 3 also swap which height inputs are visible: 2 shows only cm, 3
                // shows ft and in. Kind 4 reads only the fields that match the flag, and hidden
                // fields keep their old text without being cleared.
                BMIActivity.setHeightMetric(((BMIActivity) this.activity), true);

                BMIActivity.getTextCm(((BMIActivity) this.activity)).setBackgroundResource(R.drawable.bg_bmi_selected);
                BMIActivity.getTextCm(((BMIActivity) this.activity)).setTextColor(BMIActivity.getEmptyValue(((BMIActivity) this.activity)));
                BMIActivity.getTextIn(((BMIActivity) this.activity)).setBackgroundResource(R.drawable.bg_bmi_unselected);
                BMIActivity.getTextIn(((BMIActivity) this.activity)).setTextColor(BMIActivity.getTextColor(((BMIActivity) this.activity)));

                BMIActivity.getEditCm(((BMIActivity) this.activity)).setVisibility(View.VISIBLE);
                BMIActivity.getEditFt(((BMIActivity) this.activity)).setVisibility(View.GONE);
                BMIActivity.getEditIn(((BMIActivity) this.activity)).setVisibility(View.GONE);
                break;
            case 3:
                BMIActivity.setHeightMetric(((BMIActivity) this.activity), false);

                BMIActivity.getTextIn(((BMIActivity) this.activity)).setBackgroundResource(R.drawable.bg_bmi_selected);
                BMIActivity.getTextIn(((BMIActivity) this.activity)).setTextColor(BMIActivity.getEmptyValue(((BMIActivity) this.activity)));
                BMIActivity.getTextCm(((BMIActivity) this.activity)).setBackgroundResource(R.drawable.bg_bmi_unselected);
                BMIActivity.getTextCm(((BMIActivity) this.activity)).setTextColor(BMIActivity.getTextColor(((BMIActivity) this.activity)));

                BMIActivity.getEditCm(((BMIActivity) this.activity)).setVisibility(View.GONE);
                BMIActivity.getEditFt(((BMIActivity) this.activity)).setVisibility(View.VISIBLE);
                BMIActivity.getEditIn(((BMIActivity) this.activity)).setVisibility(View.VISIBLE);
                break;
            default:
                throw null;
        }
    }

    public BmiClickListener(int n, Object object) {
        this.kind = n;
        this.activity = object;
    }
}
