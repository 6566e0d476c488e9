/*
 * Mutable pair of a display name and a full code for one language, set through the constructor and
 * changeable later through setters.
 */
package com.tordario.basic.bean;

public class LanguageBean  {
    private String name;
    private String fullCode;

    public LanguageBean(String name, String fullCode) {
        this.name = name;
        this.fullCode = fullCode;
    }

    public String getFullCode() {
        return fullCode;
    }

    public String getName() {
        return name;
    }

    public void setFullCode(String fullCode) {
        this.fullCode = fullCode;
    }

    public void setName(String name) {
        this.name = name;
    }
}
