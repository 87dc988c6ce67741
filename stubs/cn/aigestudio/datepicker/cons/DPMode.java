// Stand-in for AigeStudio DatePicker (cn.aigestudio.datepicker.cons), not the library: how a DatePicker lets days be picked.
package cn.aigestudio.datepicker.cons;

/** NONE: days cannot be picked; SINGLE: a tap picks one day. */
public enum DPMode {
    SINGLE, NONE
}
