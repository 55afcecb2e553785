/*
 * Holds a flat sequence of values, either given directly or compiled from tokens, along with the
 * union of the property keys its operators read. Evaluation folds the sequence left to right,
 * handing each operator the previous term's result, so the last term decides the outcome.
 */
package com.brimerio.android.taxonomy;

import java.util.ArrayList;
import java.util.HashSet;

public class Expression
{
    ArrayList<Value> values = new ArrayList<>();
    HashSet<Value> dependencies = new HashSet<>();

    public Expression(Value... values)
    {
        for (Value value : values)
        {
            this.values.add(value);
            if (value instanceof Operator)
            {
                this.dependencies.addAll(((Operator) value).dependencies());
            }
        }
    }

    public Expression(Value value)
    {
        this.values.add(value);
        if (value instanceof Operator)
        {
            this.dependencies.addAll(((Operator) value).dependencies());
        }
    }

    public Expression(Tokenizer tokenizer) throws TaxonomyException
    {
        compile(tokenizer);
    }

    public Expression(String source) throws TaxonomyException
    {
        compile(new Tokenizer(new Parser(source)));
    }

    public Expression(Parser parser) throws TaxonomyException
    {
        compile(new Tokenizer(parser));
    }

    /**
     * @param tokenizer Expression stream
     */
    void compile(Tokenizer tokenizer) throws TaxonomyException
    {
        tokenizer.reset();

        while (true)
        {
            Value value = tokenizer.next();
            // A null token ends the stream.
            if (value == null)
            {
                break;
            }

            values.add(value);
            if (value instanceof Operator)
            {
                dependencies.addAll(((Operator) value).dependencies());
            }
        }
    }

    public Value[] dependencies()
    {
        // Returns a new array on each call, so changing it does not touch the stored set.
        return dependencies.toArray(new Value[dependencies.size()]);
    }

    public boolean evaluate(ItemProperties item)
    {
        // Starts as null so the first operator can tell it is the leading term; an and term, for
        // example, fails on null.
        Boolean value = null;
        for (Value v : values)
        {
            // Values that are not operators evaluate to false
            value = v instanceof Operator && ((Operator) v).evaluate(item, value);
        }
        // An empty sequence leaves the result null, which gives false. For [isset a, and isset b]
        // the first term gives true and the and term then returns whether b is set.
        return value != null && value;
    }

    @Override
    public String toString()
    {
        return "Expression{" +
                "dependencies=" + dependencies +
                ", values=" + values +
                '}';
    }
}
