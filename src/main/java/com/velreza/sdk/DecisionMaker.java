package com.velreza.sdk;

import com.velreza.sdk.configuration.ConfigurationManager;
import com.velreza.sdk.configuration.DataComponent;
import com.velreza.sdk.data.ClientInfo;
import com.velreza.sdk.data.DataComperator;

import java.util.Map;
import java.util.StringTokenizer;

public class DecisionMaker {

    /**
     * Returns true as soon as any component's condition is true, and false if none is. Conditions
     * combine and/or, brackets, ON_CHANGE, TIME_PERIOD(x) and COMPONENT_CHANGE(x).
     * timeUtcDateSentData must parse as a long, or NumberFormatException is thrown.
     */
    public static boolean decide(ClientInfo previousClientInfo, ClientInfo currentClientInfo,
                                 ConfigurationManager configuration, String timeUtcDateSentData)
            throws Exception {
        Map<DataComponent, String> componentsFromConfig = configuration.getDataComponentConfiguration();
        DataComperator comperator = new DataComperator(previousClientInfo, currentClientInfo, Long.valueOf(timeUtcDateSentData),
                configuration);
        // If app data configuration doesn't exist - add ON_CHANGE by default for app data
        if (!componentsFromConfig.containsKey(DataComponent.app_data)) {
            // This writes into the map the configuration returned.
            componentsFromConfig.put(DataComponent.app_data, "ON_CHANGE");
        }

        for (DataComponent dataComponent : componentsFromConfig.keySet()) {
            String fullExpression = componentsFromConfig.get(dataComponent);
            // Padding the brackets splits them into their own tokens: "TIME_PERIOD(60)" becomes
            // "TIME_PERIOD ( 60 ) ".
            fullExpression = fullExpression.replace("(", " ( ");
            fullExpression = fullExpression.replace(")", " ) ");
            StringBuilder expression = new StringBuilder();
            String[] parts = fullExpression.split("\\s");
            String conditionResult;
            for (int i = 0; i < parts.length; i++) {
                String part = parts[i];
                if (part.equals("and")) {
                    expression.append("&& ");
                } else if (part.equals("or")) {
                    expression.append("|| ");
                } else if (part.equalsIgnoreCase("ON_CHANGE")) {
                    conditionResult = comperator.evaluateOnChange(dataComponent) + " ";
                    expression.append(conditionResult);
                } else if (part.equalsIgnoreCase("TIME_PERIOD")) {
                    // The parameter comes from the brackets after this TIME_PERIOD.
                    // Skipping three tokens assumes exactly "(", value and ")" follow the keyword.
                    String parameter = getParameter("TIME_PERIOD", fullExpression.substring(partOffset(parts, i)));
                    conditionResult = comperator.evaluateTimePeriod(parameter) + " ";
                    expression.append(conditionResult);
                    i += 3;
                } else if (part.equalsIgnoreCase("COMPONENT_CHANGE")) {
                    String parameter = getParameter("COMPONENT_CHANGE", fullExpression.substring(partOffset(parts, i)));
                    // A name that is not a DataComponent throws IllegalArgumentException, which
                    // decide passes on.
                    DataComponent dataType = DataComponent.valueOf(parameter);
                    conditionResult = comperator.evaluateOnChange(dataType) + " ";
                    expression.append(conditionResult);
                    i += 3;
                } else if (part.equals("(")) {
                    expression.append("(");
                } else if (part.equals(")")) {
                    expression.append(")");
                }
            }
            // Any result other than "true" counts as false. Tokens that match no case, such as
            // empty ones, are dropped.
            if (Boolean.parseBoolean(evaluateExpression(expression.toString()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Evaluates a space separated expression of true/false values joined by && and ||,
     * left to right, with one level of ( ) groups.
     */
    private static String evaluateExpression(String expression) {
        expression = expression.trim();
        if (expression.equals("true") || expression.equals("false")) {
            return expression;
        }
        // Recursively check sub-expressions
        StringBuilder resultExpressions = new StringBuilder();
        if (expression.equals("") || expression.equals(")")) {
            return "";
        }
        StringTokenizer stringTokenizer = new StringTokenizer(expression);
        int partCounter = 0;
        // Go over expression parts; a "(" group is evaluated on its own
        while (stringTokenizer.hasMoreTokens()) {
            String part = stringTokenizer.nextToken();
            if (part.equals("(")) {
                StringBuilder subExpression = new StringBuilder();
                // A group ends at the first ")", so a nested group is not evaluated on its own.
                while (stringTokenizer.hasMoreTokens() && !part.equals(")")) {
                    part = stringTokenizer.nextToken();
                    if (!part.equals(")")) {
                        subExpression.append(part + " ");
                    }
                }
                resultExpressions.append(evaluateExpression(subExpression.toString()));
                partCounter++;
            } else {
                partCounter++;
                resultExpressions.append(part + " ");
            }
            // Reach 3 members of expression
            if (partCounter == 3) {
                resultExpressions = parseExpression(resultExpressions);
                resultExpressions.append(" ");
                // The folded result becomes the left operand of the next pair, so one part is
                // already counted.
                partCounter = 1;
            }
        }
        return resultExpressions.toString().trim();

    }

    /**
     * Returns the trimmed text between the first "(" and the first ")" after value: "TIME_PERIOD (
     * 60 ) " gives "60". A missing bracket makes substring throw.
     */
    private static String getParameter(String value, String expression) {
        int startIndex = expression.indexOf(value);
        int reminderBracketIndex = expression.indexOf('(', startIndex);
        int firstIndex = reminderBracketIndex + 1;
        int secondIndex = expression.indexOf(')', startIndex);
        String parameter = expression.substring(firstIndex, secondIndex);
        return parameter.trim();
    }

    /**
     * Where parts[index] starts in the expression that was split: each separator is one character.
     */
    private static int partOffset(String[] parts, int index) {
        int offset = 0;
        for (int j = 0; j < index; j++) {
            offset += parts[j].length() + 1;
        }
        return offset;
    }


    /**
     * Expects exactly "left operator right". Any operator other than && is applied as ||.
     */
    private static StringBuilder parseExpression(StringBuilder expression) {
        String[] partsForBuilder = expression.toString().split("\\s");
        boolean leftPart = Boolean.parseBoolean(partsForBuilder[0].trim());
        String operand = partsForBuilder[1].trim();
        boolean rightPart = Boolean.parseBoolean(partsForBuilder[2].trim());
        boolean result;
        if (operand.equals("&&")) {
            result = leftPart && rightPart;
        } else {
            result = leftPart || rightPart;
        }
        return new StringBuilder(String.valueOf(result));
    }
}
