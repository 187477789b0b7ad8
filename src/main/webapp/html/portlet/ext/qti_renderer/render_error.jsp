<p>No interaction list was given: nothing was rendered.</p>
